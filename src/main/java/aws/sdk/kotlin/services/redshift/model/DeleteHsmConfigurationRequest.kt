/*
 * Holds one configuration identifier, passed from a Builder through the private constructor; if
 * left unset, it stays null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteHsmConfiguration operation.
 */
public class DeleteHsmConfigurationRequest private constructor(builder: Builder) {
    /**
     * Copied once at build time, so later changes to the Builder do not reach this instance.
     */
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHsmConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hsmConfigurationIdentifier: String? = null

        @PublishedApi
        internal fun build(): DeleteHsmConfigurationRequest = DeleteHsmConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
