/*
 * Defines the client error raised when an authorization already exists. The companion invoke runs
 * a configuration block on a new Builder, and build hands that Builder to the private constructor,
 * which passes its message to RedshiftException. The init block then tags the exception as a
 * client-side error, so every instance carries that type whatever message was set.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified CIDR block or EC2 security group is already authorized for the specified cluster security group.
 */
class AuthorizationAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AuthorizationAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthorizationAlreadyExistsFault = AuthorizationAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
