/*
 * Maps the service's data share type strings onto a closed set of values, keeping any other string
 * as SdkUnknown so value returns it unchanged.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class DataShareType private constructor() {
    abstract val value: String

    object Internal : DataShareType() {
        override val value: String = "INTERNAL"
        override fun toString(): String = "Internal"
    }
    data class SdkUnknown(override val value: String) : DataShareType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "internal" becomes SdkUnknown("internal").
         */
        fun fromValue(value: String): DataShareType = when (value) {
            "INTERNAL" -> Internal
            else -> SdkUnknown(value)
        }

        fun values(): List<DataShareType> = values

        private val values: List<DataShareType> by lazy { listOf(Internal) }
    }
}
