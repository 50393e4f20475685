/*
 * Immutable status of a parameter group on a cluster, pairing the group name and apply status with
 * a list of per-parameter ClusterParameterStatus entries. Values are set on a Builder in the
 * invoke block and read once when build calls the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of a cluster parameter group on a cluster.
 */
public class ClusterParameterGroupStatus private constructor(builder: Builder) {
    public val clusterParameterStatusList: List<ClusterParameterStatus>? = builder.clusterParameterStatusList
    public val parameterApplyStatus: String? = builder.parameterApplyStatus
    public val parameterGroupName: String? = builder.parameterGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterParameterGroupStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null means the list was never set, which is distinct from an empty list.
         */
        public var clusterParameterStatusList: List<ClusterParameterStatus>? = null
        public var parameterApplyStatus: String? = null
        public var parameterGroupName: String? = null

        @PublishedApi
        internal fun build(): ClusterParameterGroupStatus = ClusterParameterGroupStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
