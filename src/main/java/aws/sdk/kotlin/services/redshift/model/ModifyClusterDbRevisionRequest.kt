/*
 * Carries the ModifyClusterDbRevision inputs, a cluster identifier and a revision target, as
 * read-only strings set through a Builder inside the companion invoke lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyClusterDbRevision operation.
 */
public class ModifyClusterDbRevisionRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val revisionTarget: String? = builder.revisionTarget

    public companion object {
        /**
         * Usage: ModifyClusterDbRevisionRequest { clusterIdentifier = id; revisionTarget = target
         * } runs the lambda on a new Builder and returns what build() produces.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyClusterDbRevisionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var revisionTarget: String? = null

        @PublishedApi
        internal fun build(): ModifyClusterDbRevisionRequest = ModifyClusterDbRevisionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
