/*
 * Exception for a Redshift event source that cannot be found. Its Builder holds just a message,
 * and each instance is tagged as a Client error.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified Amazon Redshift event source could not be found.
 */
class SourceNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Done in init, so the error type is set whatever message the builder supplied.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Applies block to a new Builder and returns the result of build.
         */
        operator fun invoke(block: Builder.() -> Unit): SourceNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SourceNotFoundFault = SourceNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
