/*
 * Pairs a NamespaceIdentifierUnion with a list of consumer identifiers. The companion invoke fills
 * a Builder, and build copies both into read-only properties, leaving unset ones null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeregisterNamespace operation.
 */
public class DeregisterNamespaceRequest private constructor(builder: Builder) {
    /**
     * Keeps the Builder's list reference rather than a copy.
     */
    public val consumerIdentifiers: List<String>? = builder.consumerIdentifiers
    public val namespaceIdentifier: NamespaceIdentifierUnion? = builder.namespaceIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumerIdentifiers: List<String>? = null
        public var namespaceIdentifier: NamespaceIdentifierUnion? = null

        @PublishedApi
        internal fun build(): DeregisterNamespaceRequest = DeregisterNamespaceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
