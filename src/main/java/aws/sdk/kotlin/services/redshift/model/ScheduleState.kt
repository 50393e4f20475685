/*
 * Models the schedule states as a closed set of objects with their wire strings, plus SdkUnknown
 * to carry any other string. fromValue maps text to a state, and values() lists the known ones.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ScheduleState private constructor() {
    abstract val value: String

    object Active : ScheduleState() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }
    object Failed : ScheduleState() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }
    object Modifying : ScheduleState() {
        override val value: String = "MODIFYING"
        override fun toString(): String = "Modifying"
    }
    data class SdkUnknown(override val value: String) : ScheduleState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exact, case-sensitive strings: fromValue("FAILED") gives Failed, while
         * fromValue("failed") gives SdkUnknown("failed").
         */
        fun fromValue(value: String): ScheduleState = when (value) {
            "ACTIVE" -> Active
            "FAILED" -> Failed
            "MODIFYING" -> Modifying
            else -> SdkUnknown(value)
        }

        fun values(): List<ScheduleState> = values

        /**
         * Built on first use, and it never includes SdkUnknown.
         */
        private val values: List<ScheduleState> by lazy { listOf(Active, Failed, Modifying) }
    }
}
