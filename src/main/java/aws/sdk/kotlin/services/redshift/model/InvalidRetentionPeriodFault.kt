/*
 * Signals a retention period that is in the past or otherwise not valid. The companion invoke is
 * the public way to get an instance: it applies the caller's block to a new Builder before
 * building.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The retention period is either in the past or not a valid value.
 */
class InvalidRetentionPeriodFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidRetentionPeriodFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Optional message. It is null when the block leaves it unset and is passed as-is to
         * RedshiftException.
         */
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidRetentionPeriodFault = InvalidRetentionPeriodFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
