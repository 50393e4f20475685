package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The value specified for the event category was not one of the allowed values, or it specified a category that does not apply to the specified source type.
 */
class SubscriptionCategoryNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Every instance is tagged as a client error. This runs after RedshiftException's constructor
     * has set up sdkErrorMetadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Builds from a DSL block. The Builder constructor is internal, and a message left
         * unassigned is passed on as null.
         */
        operator fun invoke(block: Builder.() -> Unit): SubscriptionCategoryNotFoundFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionCategoryNotFoundFault = SubscriptionCategoryNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
