/*
 * Defines the client error raised when the account already has a cluster with the given
 * identifier. Invoke applies a block to a Builder, build constructs the exception, and init sets
 * its error type to Client.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The account already has a cluster with the given identifier.
 */
class ClusterAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        /**
         * The constructor is internal, so code outside the module gets a Builder only as the
         * receiver of the companion invoke block.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterAlreadyExistsFault = ClusterAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
