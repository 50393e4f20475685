/*
 * Maps the string values of a usage limit feature type to four singleton objects, and wraps any
 * other string in SdkUnknown. Each object keeps two names: value holds the hyphenated string that
 * fromValue matches, and toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class UsageLimitFeatureType private constructor() {
    abstract val value: String

    object ConcurrencyScaling : UsageLimitFeatureType() {
        /**
         * value and toString differ on purpose: printing shows ConcurrencyScaling while value
         * stays concurrency-scaling.
         */
        override val value: String = "concurrency-scaling"
        override fun toString(): String = "ConcurrencyScaling"
    }
    object CrossRegionDatasharing : UsageLimitFeatureType() {
        override val value: String = "cross-region-datasharing"
        override fun toString(): String = "CrossRegionDatasharing"
    }
    object ExtraComputeForAutomaticOptimization : UsageLimitFeatureType() {
        override val value: String = "extra-compute-for-automatic-optimization"
        override fun toString(): String = "ExtraComputeForAutomaticOptimization"
    }
    object Spectrum : UsageLimitFeatureType() {
        override val value: String = "spectrum"
        override fun toString(): String = "Spectrum"
    }
    /**
     * A data class, so two SdkUnknown instances with the same string are equal even though
     * fromValue creates a new one on each call.
     */
    data class SdkUnknown(override val value: String) : UsageLimitFeatureType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * spectrum returns the Spectrum object; Spectrum with a capital letter returns
         * SdkUnknown(Spectrum), because no case folding or trimming is done.
         */
        fun fromValue(value: String): UsageLimitFeatureType = when (value) {
            "concurrency-scaling" -> ConcurrencyScaling
            "cross-region-datasharing" -> CrossRegionDatasharing
            "extra-compute-for-automatic-optimization" -> ExtraComputeForAutomaticOptimization
            "spectrum" -> Spectrum
            else -> SdkUnknown(value)
        }

        fun values(): List<UsageLimitFeatureType> = values

        /**
         * Lazily built once; the order follows the fromValue branches and leaves SdkUnknown out.
         */
        private val values: List<UsageLimitFeatureType> by lazy { listOf(ConcurrencyScaling, CrossRegionDatasharing, ExtraComputeForAutomaticOptimization, Spectrum) }
    }
}
