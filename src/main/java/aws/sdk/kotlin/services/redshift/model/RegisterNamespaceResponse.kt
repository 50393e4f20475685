/*
 * Wraps the registration status returned by RegisterNamespace; a Builder collects it, and build
 * copies it into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the RegisterNamespace operation.
 */
public class RegisterNamespaceResponse private constructor(builder: Builder) {
    public val status: NamespaceRegistrationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterNamespaceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: NamespaceRegistrationStatus? = null

        @PublishedApi
        internal fun build(): RegisterNamespaceResponse = RegisterNamespaceResponse(this)

        /**
         * Returns this builder unchanged because its body sets nothing, so status stays null
         * unless the block set it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
