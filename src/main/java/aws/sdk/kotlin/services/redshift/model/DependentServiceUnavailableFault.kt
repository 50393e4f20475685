/*
 * Defines an exception that carries an optional message from its Builder to the RedshiftException
 * constructor. At construction it writes ErrorType.Client into the SDK error metadata, classing it
 * as a client error.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A dependent internal service is temporarily unavailable; wait 30 to 60 seconds and try again.
 */
class DependentServiceUnavailableFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Runs after the superclass constructor has finished.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DependentServiceUnavailableFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * If the block never sets this, RedshiftException receives null.
         */
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DependentServiceUnavailableFault = DependentServiceUnavailableFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
