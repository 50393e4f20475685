package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The value specified for the event severity was not one of the allowed values, or it specified a severity that does not apply to the specified source type.
 */
class SubscriptionSeverityNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Every instance is tagged as a client error. sdkErrorMetadata is already in place because the
     * superclass constructor has run.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Builds from a DSL block. The Builder constructor is internal, and an unassigned message
         * stays null when passed on.
         */
        operator fun invoke(block: Builder.() -> Unit): SubscriptionSeverityNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionSeverityNotFoundFault = SubscriptionSeverityNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
