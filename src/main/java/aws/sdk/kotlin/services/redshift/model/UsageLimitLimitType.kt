/*
 * Maps the two known usage limit type strings to singleton objects and keeps any other string in
 * SdkUnknown. value holds the matched string, and toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class UsageLimitLimitType private constructor() {
    abstract val value: String

    object DataScanned : UsageLimitLimitType() {
        override val value: String = "data-scanned"
        override fun toString(): String = "DataScanned"
    }
    object Time : UsageLimitLimitType() {
        override val value: String = "time"
        override fun toString(): String = "Time"
    }
    data class SdkUnknown(override val value: String) : UsageLimitLimitType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * time gives Time; Time or data_scanned give SdkUnknown, since only the exact strings time
         * and data-scanned match.
         */
        fun fromValue(value: String): UsageLimitLimitType = when (value) {
            "data-scanned" -> DataScanned
            "time" -> Time
            else -> SdkUnknown(value)
        }

        fun values(): List<UsageLimitLimitType> = values

        private val values: List<UsageLimitLimitType> by lazy { listOf(DataScanned, Time) }
    }
}
