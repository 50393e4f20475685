/*
 * Carries the cluster identifier for a pause request, read once from a Builder when build runs
 * inside the companion invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the PauseCluster operation.
 */
public class PauseClusterRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        /**
         * Inlined at each call site; because build performs no check, an unset identifier simply
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PauseClusterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): PauseClusterRequest = PauseClusterRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
