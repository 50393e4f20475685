/*
 * A closed set of wire values for a node-configuration action, with SdkUnknown keeping any string
 * not listed. value is the wire string and toString is the Kotlin name, so ResizeCluster has the
 * value resize-cluster but prints as ResizeCluster.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The action a node configuration is described for.
 */
sealed class ActionType private constructor() {
    abstract val value: String

    object RecommendNodeConfig : ActionType() {
        override val value: String = "recommend-node-config"
        override fun toString(): String = "RecommendNodeConfig"
    }
    object ResizeCluster : ActionType() {
        override val value: String = "resize-cluster"
        override fun toString(): String = "ResizeCluster"
    }
    object RestoreCluster : ActionType() {
        override val value: String = "restore-cluster"
        override fun toString(): String = "RestoreCluster"
    }
    data class SdkUnknown(override val value: String) : ActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so Resize-Cluster becomes
         * SdkUnknown(Resize-Cluster), not ResizeCluster.
         */
        fun fromValue(value: String): ActionType = when (value) {
            "recommend-node-config" -> RecommendNodeConfig
            "resize-cluster" -> ResizeCluster
            "restore-cluster" -> RestoreCluster
            else -> SdkUnknown(value)
        }

        fun values(): List<ActionType> = values

        private val values: List<ActionType> by lazy { listOf(RecommendNodeConfig, ResizeCluster, RestoreCluster) }
    }
}
