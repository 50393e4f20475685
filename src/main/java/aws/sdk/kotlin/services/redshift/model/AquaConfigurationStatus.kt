/*
 * Lists the configured AQUA settings auto, disabled and enabled as objects, and SdkUnknown keeps
 * any other string instead of losing it. Its Disabled and Enabled are separate objects from those
 * of AquaStatus, so values of the two types never compare equal.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class AquaConfigurationStatus private constructor() {
    abstract val value: String

    object Auto : AquaConfigurationStatus() {
        override val value: String = "auto"
        override fun toString(): String = "Auto"
    }
    object Disabled : AquaConfigurationStatus() {
        override val value: String = "disabled"
        override fun toString(): String = "Disabled"
    }
    object Enabled : AquaConfigurationStatus() {
        override val value: String = "enabled"
        override fun toString(): String = "Enabled"
    }
    data class SdkUnknown(override val value: String) : AquaConfigurationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Only lowercase strings match, so Auto becomes SdkUnknown(Auto).
         */
        fun fromValue(value: String): AquaConfigurationStatus = when (value) {
            "auto" -> Auto
            "disabled" -> Disabled
            "enabled" -> Enabled
            else -> SdkUnknown(value)
        }

        fun values(): List<AquaConfigurationStatus> = values

        private val values: List<AquaConfigurationStatus> by lazy { listOf(Auto, Disabled, Enabled) }
    }
}
