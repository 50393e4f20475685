/*
 * Exception model for a cross-region copy that is disabled. The companion invoke fills a Builder
 * from a block and builds it, and construction forwards the message to RedshiftException and tags
 * the error metadata as Client.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Cross-region snapshot copy was temporarily disabled.
 */
class CopyToRegionDisabledFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Runs after the base constructor, so the metadata map is already in place.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CopyToRegionDisabledFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CopyToRegionDisabledFault = CopyToRegionDisabledFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
