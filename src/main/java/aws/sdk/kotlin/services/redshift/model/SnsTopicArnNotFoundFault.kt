/*
 * Exception for an SNS topic ARN that does not exist. It is created through a DSL block on a
 * Builder and classified as a Client error in its metadata when constructed.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * An Amazon Simple Notification Service (Amazon SNS) topic with the specified Amazon Resource Name (ARN) does not exist.
 */
class SnsTopicArnNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Written into the inherited attributes map under ErrorType, replacing any existing value.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnsTopicArnNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Defaults to null; whatever value is here when build runs is passed to RedshiftException.
         */
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnsTopicArnNotFoundFault = SnsTopicArnNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
