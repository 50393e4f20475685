/*
 * Exception for an Amazon SNS topic that SNS reported as invalid. It carries only an optional
 * message and is marked as a client error on construction.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Amazon SNS reported a problem with the specified Amazon SNS topic.
 */
class SnsInvalidTopicFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Tags the error type so that code reading sdkErrorMetadata sees Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnsInvalidTopicFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this builder's message to the RedshiftException constructor through the private
         * constructor.
         */
        @PublishedApi
        internal fun build(): SnsInvalidTopicFault = SnsInvalidTopicFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
