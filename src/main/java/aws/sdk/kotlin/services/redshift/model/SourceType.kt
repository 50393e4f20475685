/*
 * Kinds of Redshift event source. Each object pairs a PascalCase name, returned by toString, with
 * a lowercase hyphenated wire value. fromValue turns a wire string into the matching object or an
 * SdkUnknown wrapper, and values lists the five known kinds in declaration order.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class SourceType private constructor() {
    abstract val value: String

    object Cluster : SourceType() {
        override val value: String = "cluster"
        override fun toString(): String = "Cluster"
    }
    object ClusterParameterGroup : SourceType() {
        override val value: String = "cluster-parameter-group"
        override fun toString(): String = "ClusterParameterGroup"
    }
    object ClusterSecurityGroup : SourceType() {
        override val value: String = "cluster-security-group"
        override fun toString(): String = "ClusterSecurityGroup"
    }
    object ClusterSnapshot : SourceType() {
        override val value: String = "cluster-snapshot"
        override fun toString(): String = "ClusterSnapshot"
    }
    object ScheduledAction : SourceType() {
        override val value: String = "scheduled-action"
        override fun toString(): String = "ScheduledAction"
    }
    /**
     * A data class, so two SdkUnknown values holding the same string are equal;
     * SdkUnknown("cluster") built directly is still not equal to Cluster.
     */
    data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches the exact string: "cluster-snapshot" gives ClusterSnapshot, while "Cluster" or
         * "cluster_snapshot" fall through to SdkUnknown.
         */
        fun fromValue(value: String): SourceType = when (value) {
            "cluster" -> Cluster
            "cluster-parameter-group" -> ClusterParameterGroup
            "cluster-security-group" -> ClusterSecurityGroup
            "cluster-snapshot" -> ClusterSnapshot
            "scheduled-action" -> ScheduledAction
            else -> SdkUnknown(value)
        }

        fun values(): List<SourceType> = values

        /**
         * Lazily created list of the five objects; SdkUnknown is not included.
         */
        private val values: List<SourceType> by lazy { listOf(Cluster, ClusterParameterGroup, ClusterSecurityGroup, ClusterSnapshot, ScheduledAction) }
    }
}
