/*
 * Exception for an account that has reached its snapshot copy grant limit in a region. invoke
 * fills a Builder, build creates the fault, and the init block labels it a Client error.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The account has exceeded the maximum number of snapshot copy grants in this region.
 */
class SnapshotCopyGrantQuotaExceededFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnapshotCopyGrantQuotaExceededFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Null by default; if the block never sets it, RedshiftException receives null.
         */
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnapshotCopyGrantQuotaExceededFault = SnapshotCopyGrantQuotaExceededFault(this)

        /**
         * Returns this same builder with no field altered, so the call can be chained.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
