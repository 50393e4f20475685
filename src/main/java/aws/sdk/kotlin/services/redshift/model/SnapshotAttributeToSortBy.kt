/*
 * Represents the snapshot sort attributes as three singleton objects with wire strings, plus
 * SdkUnknown for any other string. fromValue converts text, and values() lists the three known
 * ones.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class SnapshotAttributeToSortBy private constructor() {
    abstract val value: String

    object CreateTime : SnapshotAttributeToSortBy() {
        override val value: String = "CREATE_TIME"
        /**
         * toString gives the object name, not the wire string: CreateTime.toString() is
         * "CreateTime" while value is "CREATE_TIME", so code that needs the wire form must read
         * value.
         */
        override fun toString(): String = "CreateTime"
    }
    object SourceType : SnapshotAttributeToSortBy() {
        override val value: String = "SOURCE_TYPE"
        override fun toString(): String = "SourceType"
    }
    object TotalSize : SnapshotAttributeToSortBy() {
        override val value: String = "TOTAL_SIZE"
        override fun toString(): String = "TotalSize"
    }
    data class SdkUnknown(override val value: String) : SnapshotAttributeToSortBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is exact: fromValue("TOTAL_SIZE") gives TotalSize, while
         * fromValue("total_size") gives SdkUnknown("total_size").
         */
        fun fromValue(value: String): SnapshotAttributeToSortBy = when (value) {
            "CREATE_TIME" -> CreateTime
            "SOURCE_TYPE" -> SourceType
            "TOTAL_SIZE" -> TotalSize
            else -> SdkUnknown(value)
        }

        fun values(): List<SnapshotAttributeToSortBy> = values

        private val values: List<SnapshotAttributeToSortBy> by lazy { listOf(CreateTime, SourceType, TotalSize) }
    }
}
