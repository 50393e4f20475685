/*
 * Carries one orderable combination of cluster type, cluster version and node type together with
 * its availability zones. It is an immutable object built through the companion invoke block.
 * Every field is nullable and build performs no checks, so any builder property left unset comes
 * back as null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an orderable cluster option.
 */
public class OrderableClusterOption private constructor(builder: Builder) {
    public val availabilityZones: List<AvailabilityZone>? = builder.availabilityZones
    public val clusterType: String? = builder.clusterType
    public val clusterVersion: String? = builder.clusterVersion
    public val nodeType: String? = builder.nodeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OrderableClusterOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZones: List<AvailabilityZone>? = null
        public var clusterType: String? = null
        public var clusterVersion: String? = null
        public var nodeType: String? = null

        @PublishedApi
        internal fun build(): OrderableClusterOption = OrderableClusterOption(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
