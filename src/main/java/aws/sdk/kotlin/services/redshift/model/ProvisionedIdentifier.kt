/*
 * Identifies a provisioned cluster by one nullable identifier string, which build reads once from
 * the Builder set up in the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies a provisioned cluster.
 */
public class ProvisionedIdentifier private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ProvisionedIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): ProvisionedIdentifier = ProvisionedIdentifier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
