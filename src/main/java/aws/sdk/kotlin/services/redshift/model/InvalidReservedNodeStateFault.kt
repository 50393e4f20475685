/*
 * Reports that the reserved node being exchanged is not active. Callers create it by passing a
 * block to the companion invoke, which sets the Builder's message and builds the exception.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The reserved node being exchanged is not in an active state.
 */
class InvalidReservedNodeStateFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Every instance is classed as a Client error here, after the RedshiftException constructor
     * has taken the message.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidReservedNodeStateFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidReservedNodeStateFault = InvalidReservedNodeStateFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
