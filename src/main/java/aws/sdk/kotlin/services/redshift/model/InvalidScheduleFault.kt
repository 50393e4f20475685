/*
 * Signals a submitted schedule that is not valid. Construction runs from the companion invoke
 * through Builder.build into the private constructor and carries only an optional message.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The schedule you submitted isn't valid.
 */
class InvalidScheduleFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Each instance is marked with the Client error type during construction, whatever its
     * message.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidScheduleFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidScheduleFault = InvalidScheduleFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
