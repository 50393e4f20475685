/*
 * States of a table restore request. Each object pairs an upper-case wire value such as
 * IN_PROGRESS with a PascalCase toString such as InProgress. fromValue maps wire strings to these
 * objects and falls back to SdkUnknown, and values lists the five known states.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class TableRestoreStatusType private constructor() {
    abstract val value: String

    object Canceled : TableRestoreStatusType() {
        override val value: String = "CANCELED"
        override fun toString(): String = "Canceled"
    }
    object Failed : TableRestoreStatusType() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }
    object InProgress : TableRestoreStatusType() {
        override val value: String = "IN_PROGRESS"
        /**
         * Differs from value: toString gives "InProgress" while value is "IN_PROGRESS", so code
         * that needs the wire string must read value.
         */
        override fun toString(): String = "InProgress"
    }
    object Pending : TableRestoreStatusType() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }
    object Succeeded : TableRestoreStatusType() {
        override val value: String = "SUCCEEDED"
        override fun toString(): String = "Succeeded"
    }
    data class SdkUnknown(override val value: String) : TableRestoreStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Case-sensitive: "SUCCEEDED" gives Succeeded, while "Succeeded" gives
         * SdkUnknown("Succeeded"), whose value keeps the original string.
         */
        fun fromValue(value: String): TableRestoreStatusType = when (value) {
            "CANCELED" -> Canceled
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        fun values(): List<TableRestoreStatusType> = values

        /**
         * Computed on first use; holds Canceled, Failed, InProgress, Pending and Succeeded, never
         * SdkUnknown.
         */
        private val values: List<TableRestoreStatusType> by lazy { listOf(Canceled, Failed, InProgress, Pending, Succeeded) }
    }
}
