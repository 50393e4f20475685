/*
 * Defines the client error for an authorization that cannot be found. It is built through the same
 * Builder flow: invoke applies the block, build calls the private constructor, and init marks the
 * error type as Client.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified CIDR IP range or EC2 security group is not authorized for the specified cluster security group.
 */
class AuthorizationNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AuthorizationNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthorizationNotFoundFault = AuthorizationNotFoundFault(this)

        /**
         * The body is empty, so this returns the same Builder and leaves message as set, null
         * included.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
