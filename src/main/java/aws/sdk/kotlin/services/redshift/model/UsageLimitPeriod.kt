/*
 * Maps the daily, monthly and weekly strings to singleton period objects. Any other string is
 * wrapped in SdkUnknown with its text kept in value.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class UsageLimitPeriod private constructor() {
    abstract val value: String

    object Daily : UsageLimitPeriod() {
        override val value: String = "daily"
        override fun toString(): String = "Daily"
    }
    object Monthly : UsageLimitPeriod() {
        override val value: String = "monthly"
        override fun toString(): String = "Monthly"
    }
    object Weekly : UsageLimitPeriod() {
        override val value: String = "weekly"
        override fun toString(): String = "Weekly"
    }
    data class SdkUnknown(override val value: String) : UsageLimitPeriod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact match only: monthly gives Monthly, while Monthly gives SdkUnknown(Monthly).
         */
        fun fromValue(value: String): UsageLimitPeriod = when (value) {
            "daily" -> Daily
            "monthly" -> Monthly
            "weekly" -> Weekly
            else -> SdkUnknown(value)
        }

        fun values(): List<UsageLimitPeriod> = values

        /**
         * Computed once on first access and holds the three known periods only.
         */
        private val values: List<UsageLimitPeriod> by lazy { listOf(Daily, Monthly, Weekly) }
    }
}
