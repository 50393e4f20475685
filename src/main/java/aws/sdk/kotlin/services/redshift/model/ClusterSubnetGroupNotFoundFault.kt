/*
 * Exception model for a subnet group name that matches no group. Invoke runs the block on a fresh
 * Builder and builds it, and the private constructor forwards the message to RedshiftException and
 * tags the error as Client.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The cluster subnet group name does not refer to an existing cluster subnet group.
 */
class ClusterSubnetGroupNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Records the Client error type in the metadata the base exception created.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterSubnetGroupNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterSubnetGroupNotFoundFault = ClusterSubnetGroupNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
