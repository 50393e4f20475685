/*
 * Maps the seven known integration status strings to singleton objects. fromValue does the lookup,
 * values lists the known objects, and SdkUnknown keeps any other string. Each object's value is
 * the exact string matched, and toString returns its Kotlin name.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ZeroEtlIntegrationStatus private constructor() {
    abstract val value: String

    object Active : ZeroEtlIntegrationStatus() {
        override val value: String = "active"
        override fun toString(): String = "Active"
    }
    object Creating : ZeroEtlIntegrationStatus() {
        override val value: String = "creating"
        override fun toString(): String = "Creating"
    }
    object Deleting : ZeroEtlIntegrationStatus() {
        override val value: String = "deleting"
        override fun toString(): String = "Deleting"
    }
    object Failed : ZeroEtlIntegrationStatus() {
        override val value: String = "failed"
        override fun toString(): String = "Failed"
    }
    object Modifying : ZeroEtlIntegrationStatus() {
        override val value: String = "modifying"
        override fun toString(): String = "Modifying"
    }
    object NeedsAttention : ZeroEtlIntegrationStatus() {
        /**
         * The only value with an underscore, so needs-attention with a hyphen would not match and
         * would become SdkUnknown.
         */
        override val value: String = "needs_attention"
        override fun toString(): String = "NeedsAttention"
    }
    object Syncing : ZeroEtlIntegrationStatus() {
        override val value: String = "syncing"
        override fun toString(): String = "Syncing"
    }
    /**
     * Data class equality means SdkUnknown(paused) equals another SdkUnknown(paused), even though
     * each fromValue call makes a new instance.
     */
    data class SdkUnknown(override val value: String) : ZeroEtlIntegrationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive lookup: syncing gives Syncing, and any string not listed falls to
         * SdkUnknown.
         */
        fun fromValue(value: String): ZeroEtlIntegrationStatus = when (value) {
            "active" -> Active
            "creating" -> Creating
            "deleting" -> Deleting
            "failed" -> Failed
            "modifying" -> Modifying
            "needs_attention" -> NeedsAttention
            "syncing" -> Syncing
            else -> SdkUnknown(value)
        }

        fun values(): List<ZeroEtlIntegrationStatus> = values

        /**
         * Lazily built once in the same order as the branches above; SdkUnknown is never included.
         */
        private val values: List<ZeroEtlIntegrationStatus> by lazy { listOf(Active, Creating, Deleting, Failed, Modifying, NeedsAttention, Syncing) }
    }
}
