/*
 * Maps the ACTIVE and DISABLED state strings onto singleton cases. Any other string is wrapped in
 * SdkUnknown, so it is kept rather than rejected.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ScheduledActionState private constructor() {
    abstract val value: String

    object Active : ScheduledActionState() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }
    object Disabled : ScheduledActionState() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }
    data class SdkUnknown(override val value: String) : ScheduledActionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Case-sensitive, so "active" becomes SdkUnknown("active").
         */
        fun fromValue(value: String): ScheduledActionState = when (value) {
            "ACTIVE" -> Active
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
        /**
         * Lists only Active and Disabled, never SdkUnknown values.
         */
        fun values(): List<ScheduledActionState> = values

        // Built once on first access and shared afterwards
        private val values: List<ScheduledActionState> by lazy { listOf(Active, Disabled) }
    }
}
