/*
 * Represents the Redshift error for an endpoint authorization that already exists, as a
 * RedshiftException that carries only an optional message. Callers build it through the companion
 * invoke, and build hands the Builder to the private constructor, which passes message up to the
 * superclass.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The authorization already exists for this endpoint.
 */
class EndpointAuthorizationAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Runs after the RedshiftException constructor has finished, so sdkErrorMetadata already
        // exists; every instance is marked as a client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EndpointAuthorizationAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EndpointAuthorizationAlreadyExistsFault = EndpointAuthorizationAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
