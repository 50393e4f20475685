/*
 * Pairs a namespace identifier and a workgroup identifier as nullable strings. They are set on a
 * Builder inside a lambda and copied by the private constructor when build() runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies a serverless namespace and workgroup.
 */
public class ServerlessIdentifier private constructor(builder: Builder) {
    /**
     * Both identifiers may be null at once, and build() checks neither.
     */
    public val namespaceIdentifier: String? = builder.namespaceIdentifier
    public val workgroupIdentifier: String? = builder.workgroupIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerlessIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var namespaceIdentifier: String? = null
        public var workgroupIdentifier: String? = null

        @PublishedApi
        internal fun build(): ServerlessIdentifier = ServerlessIdentifier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
