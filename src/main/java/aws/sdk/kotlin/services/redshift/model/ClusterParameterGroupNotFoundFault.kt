/*
 * Exception model for a parameter group name that matches no group. The companion invoke fills a
 * Builder from a block and builds it, and the constructor forwards the nullable message to
 * RedshiftException.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The parameter group name does not refer to an existing parameter group.
 */
class ClusterParameterGroupNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Classifies the fault as a client error in the shared error metadata, after the base
     * constructor has set that map up.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterParameterGroupNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterParameterGroupNotFoundFault = ClusterParameterGroupNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
