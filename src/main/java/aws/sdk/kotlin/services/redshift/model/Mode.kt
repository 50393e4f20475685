/*
 * Represents a mode as a closed set of two singletons plus SdkUnknown, which keeps any
 * unrecognized string so callers can still read it through value.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class Mode private constructor() {
    abstract val value: String

    object HighPerformance : Mode() {
        override val value: String = "high-performance"
        override fun toString(): String = "HighPerformance"
    }
    object Standard : Mode() {
        override val value: String = "standard"
        override fun toString(): String = "Standard"
    }
    data class SdkUnknown(override val value: String) : Mode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact match only: "standard" gives Standard, but "Standard" or "STANDARD" give
         * SdkUnknown holding that text.
         */
        fun fromValue(value: String): Mode = when (value) {
            "high-performance" -> HighPerformance
            "standard" -> Standard
            else -> SdkUnknown(value)
        }

        fun values(): List<Mode> = values

        private val values: List<Mode> by lazy { listOf(HighPerformance, Standard) }
    }
}
