/*
 * Closed set of sort directions with the wire strings ASC and DESC, plus SdkUnknown for any other
 * string. fromValue converts strings into this type, and values lists the known directions.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class SortByOrder private constructor() {
    abstract val value: String

    object Asc : SortByOrder() {
        override val value: String = "ASC"
        override fun toString(): String = "Asc"
    }
    object Desc : SortByOrder() {
        override val value: String = "DESC"
        override fun toString(): String = "Desc"
    }
    data class SdkUnknown(override val value: String) : SortByOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exactly and is case-sensitive: "DESC" gives Desc, while "desc" gives
         * SdkUnknown("desc").
         */
        fun fromValue(value: String): SortByOrder = when (value) {
            "ASC" -> Asc
            "DESC" -> Desc
            else -> SdkUnknown(value)
        }

        fun values(): List<SortByOrder> = values

        /**
         * Built on first access and holds only Asc and Desc, never SdkUnknown.
         */
        private val values: List<SortByOrder> by lazy { listOf(Asc, Desc) }
    }
}
