/*
 * Defines the Redshift client error for a cluster with no resize operation found. invoke runs a
 * block on a new Builder, and build returns the fault.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * No resize operation was found for the specified cluster.
 */
class ResizeNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResizeNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands the builder to the private constructor, which passes message straight to
         * RedshiftException.
         */
        @PublishedApi
        internal fun build(): ResizeNotFoundFault = ResizeNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
