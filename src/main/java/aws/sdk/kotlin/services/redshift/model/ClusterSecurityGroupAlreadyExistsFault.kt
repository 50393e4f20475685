/*
 * Exception model for a security group name that is already in use. The companion invoke
 * configures a new Builder and builds it, and construction forwards the message to
 * RedshiftException and tags the error as Client.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A cluster security group with the same name already exists.
 */
class ClusterSecurityGroupAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Sets the Client error type in the shared metadata once the base constructor has run.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterSecurityGroupAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterSecurityGroupAlreadyExistsFault = ClusterSecurityGroupAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
