/*
 * Maps the strings Disabled and Enabled to singleton objects, with SdkUnknown keeping any other
 * string. fromValue reads text into a value, and values() lists only the two known ones.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ServiceAuthorization private constructor() {
    abstract val value: String

    object Disabled : ServiceAuthorization() {
        override val value: String = "Disabled"
        override fun toString(): String = "Disabled"
    }
    object Enabled : ServiceAuthorization() {
        override val value: String = "Enabled"
        override fun toString(): String = "Enabled"
    }
    /**
     * A data class, so two unknown values with equal text compare equal.
     */
    data class SdkUnknown(override val value: String) : ServiceAuthorization() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is case-sensitive: fromValue("enabled") returns SdkUnknown("enabled"), not
         * Enabled.
         */
        fun fromValue(value: String): ServiceAuthorization = when (value) {
            "Disabled" -> Disabled
            "Enabled" -> Enabled
            else -> SdkUnknown(value)
        }

        fun values(): List<ServiceAuthorization> = values

        private val values: List<ServiceAuthorization> by lazy { listOf(Disabled, Enabled) }
    }
}
