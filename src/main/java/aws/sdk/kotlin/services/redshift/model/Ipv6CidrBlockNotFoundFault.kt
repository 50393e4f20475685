/*
 * Error for a VPC that has no subnets with associated IPv6 CIDR blocks. The companion invoke
 * applies a block to a new Builder and builds the exception from its optional message.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * There are no subnets in your VPC with associated IPv6 CIDR blocks.
 */
class Ipv6CidrBlockNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Tags every instance as a Client error in its error metadata when it is constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Ipv6CidrBlockNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Ipv6CidrBlockNotFoundFault = Ipv6CidrBlockNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
