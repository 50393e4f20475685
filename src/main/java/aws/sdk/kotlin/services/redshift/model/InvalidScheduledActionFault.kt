/*
 * Thrown for a scheduled action that is not valid. The companion invoke applies a block to a new
 * Builder and builds it, and the message reaches RedshiftException unchanged.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The scheduled action is not valid.
 */
class InvalidScheduledActionFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Writes ErrorType.Client into the error metadata of every instance, so this fault is always
     * reported as a client error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidScheduledActionFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidScheduledActionFault = InvalidScheduledActionFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
