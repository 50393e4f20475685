/*
 * Holds the identifier of a cluster to pause as a single nullable string, which build copies once
 * from the Builder filled in the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a pause cluster operation, used as a scheduled action target.
 */
public class PauseClusterMessage private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PauseClusterMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): PauseClusterMessage = PauseClusterMessage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
