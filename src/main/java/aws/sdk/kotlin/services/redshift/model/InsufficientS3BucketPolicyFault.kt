/*
 * Reports that the cluster lacks the bucket read or object put permissions needed to enable
 * logging to the given S3 bucket, as a RedshiftException with an optional message. It is created
 * only through the companion invoke and its Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The cluster does not have read bucket or put object permissions on the S3 bucket specified when enabling logging.
 */
class InsufficientS3BucketPolicyFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Set after the superclass constructor runs, so each instance carries the Client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InsufficientS3BucketPolicyFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InsufficientS3BucketPolicyFault = InsufficientS3BucketPolicyFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
