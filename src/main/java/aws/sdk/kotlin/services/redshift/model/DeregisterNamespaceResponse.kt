/*
 * Holds one NamespaceRegistrationStatus, set on a Builder through the companion invoke and copied
 * once into a read-only property by build; it is null if never set.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeregisterNamespace operation.
 */
public class DeregisterNamespaceResponse private constructor(builder: Builder) {
    public val status: NamespaceRegistrationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterNamespaceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: NamespaceRegistrationStatus? = null

        @PublishedApi
        internal fun build(): DeregisterNamespaceResponse = DeregisterNamespaceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
