/*
 * Lists the AQUA states applying, disabled and enabled, and fromValue turns any other string into
 * SdkUnknown. The values list is built lazily on the first call and holds the three known objects
 * in declared order.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class AquaStatus private constructor() {
    abstract val value: String

    object Applying : AquaStatus() {
        override val value: String = "applying"
        override fun toString(): String = "Applying"
    }
    object Disabled : AquaStatus() {
        override val value: String = "disabled"
        override fun toString(): String = "Disabled"
    }
    object Enabled : AquaStatus() {
        override val value: String = "enabled"
        override fun toString(): String = "Enabled"
    }
    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal, while
     * the listed objects compare as singletons.
     */
    data class SdkUnknown(override val value: String) : AquaStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): AquaStatus = when (value) {
            "applying" -> Applying
            "disabled" -> Disabled
            "enabled" -> Enabled
            else -> SdkUnknown(value)
        }

        fun values(): List<AquaStatus> = values

        private val values: List<AquaStatus> by lazy { listOf(Applying, Disabled, Enabled) }
    }
}
