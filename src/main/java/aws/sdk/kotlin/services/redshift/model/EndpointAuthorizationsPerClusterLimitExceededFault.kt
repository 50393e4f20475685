/*
 * Reports that a cluster has reached its limit of endpoint authorizations, as a RedshiftException
 * with an optional message. A Builder filled in the companion invoke block supplies that message
 * to the superclass constructor, and init then records the error type in the metadata attributes.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The number of endpoint authorizations per cluster has exceeded its limit.
 */
class EndpointAuthorizationsPerClusterLimitExceededFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // The value is fixed and not taken from the Builder, so every instance is tagged as a
        // client error whatever its message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EndpointAuthorizationsPerClusterLimitExceededFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EndpointAuthorizationsPerClusterLimitExceededFault = EndpointAuthorizationsPerClusterLimitExceededFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
