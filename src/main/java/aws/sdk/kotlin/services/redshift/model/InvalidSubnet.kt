/*
 * Error for a subnet that is not valid, or for subnets that are not all in the same VPC. Instances
 * are built through the companion invoke from a Builder whose message may stay null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The requested subnet is not valid, or not all of the subnets are in the same VPC.
 */
class InvalidSubnet private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Marks the instance as a Client error in its metadata at construction, before it can be
     * thrown.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidSubnet = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidSubnet = InvalidSubnet(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
