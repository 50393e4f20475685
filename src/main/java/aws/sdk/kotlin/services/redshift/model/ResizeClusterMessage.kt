/*
 * Describes a cluster resize that is used as a scheduled action target. It has the same seven
 * fields as ResizeClusterRequest, gathered in a Builder and copied into read-only properties by
 * build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a resize cluster operation, used as a scheduled action target.
 */
public class ResizeClusterMessage private constructor(builder: Builder) {
    /**
     * Nullable, so null is distinct from false; no default resize mode is chosen here.
     */
    public val classic: Boolean? = builder.classic
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterType: String? = builder.clusterType
    public val nodeType: String? = builder.nodeType
    /**
     * Any Int is accepted, including zero or a negative value; nothing checks it against
     * clusterType.
     */
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val reservedNodeId: String? = builder.reservedNodeId
    /**
     * Set independently of reservedNodeId; build does not require both, or either one.
     */
    public val targetReservedNodeOfferingId: String? = builder.targetReservedNodeOfferingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResizeClusterMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var classic: Boolean? = null
        public var clusterIdentifier: String? = null
        public var clusterType: String? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var reservedNodeId: String? = null
        public var targetReservedNodeOfferingId: String? = null

        @PublishedApi
        internal fun build(): ResizeClusterMessage = ResizeClusterMessage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
