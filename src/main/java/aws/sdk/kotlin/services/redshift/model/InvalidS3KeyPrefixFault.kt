/*
 * Error for a logging S3 key prefix that breaks the documented constraints. The companion invoke
 * configures a Builder with the caller's block and builds the exception from it.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The string specified for the logging S3 key prefix does not comply with the documented constraints.
 */
class InvalidS3KeyPrefixFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Classifies every instance as a Client error by setting the error type in the metadata
     * attributes when the instance is constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidS3KeyPrefixFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidS3KeyPrefixFault = InvalidS3KeyPrefixFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
