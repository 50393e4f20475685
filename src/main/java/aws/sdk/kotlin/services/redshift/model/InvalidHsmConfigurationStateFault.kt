package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The HSM configuration is not in the `available` state, or is still in use by one or more clusters.
 */
class InvalidHsmConfigurationStateFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Marks each instance as a client error; this is safe to write because the base
        // constructor has already run.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Outside this module this is the only construction path; message stays null if the block
         * omits it.
         */
        operator fun invoke(block: Builder.() -> Unit): InvalidHsmConfigurationStateFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidHsmConfigurationStateFault = InvalidHsmConfigurationStateFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
