/*
 * Models the exchange action as a closed set of singletons plus SdkUnknown. fromValue maps wire
 * strings to variants, value gives the wire string back, and values lists the known variants.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ReservedNodeExchangeActionType private constructor() {
    abstract val value: String

    object ResizeCluster : ReservedNodeExchangeActionType() {
        override val value: String = "resize-cluster"
        override fun toString(): String = "ResizeCluster"
    }
    object RestoreCluster : ReservedNodeExchangeActionType() {
        override val value: String = "restore-cluster"
        override fun toString(): String = "RestoreCluster"
    }
    data class SdkUnknown(override val value: String) : ReservedNodeExchangeActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exactly and is case-sensitive: "resize-cluster" gives ResizeCluster, while
         * "Resize-Cluster" gives SdkUnknown("Resize-Cluster"), which keeps the raw text.
         */
        fun fromValue(value: String): ReservedNodeExchangeActionType = when (value) {
            "resize-cluster" -> ResizeCluster
            "restore-cluster" -> RestoreCluster
            else -> SdkUnknown(value)
        }

        fun values(): List<ReservedNodeExchangeActionType> = values

        /**
         * Lazy, so the list is built on the first values() call and then reused; SdkUnknown is
         * never listed.
         */
        private val values: List<ReservedNodeExchangeActionType> by lazy { listOf(ResizeCluster, RestoreCluster) }
    }
}
