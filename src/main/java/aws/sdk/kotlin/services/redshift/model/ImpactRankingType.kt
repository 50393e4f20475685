/*
 * Maps the wire strings HIGH, LOW and MEDIUM to singleton objects and keeps any other string in
 * SdkUnknown rather than failing. For the three known objects, fromValue(x.value) returns x again.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ImpactRankingType private constructor() {
    abstract val value: String

    object High : ImpactRankingType() {
        override val value: String = "HIGH"
        /**
         * Display name only; the wire form is value, which is HIGH.
         */
        override fun toString(): String = "High"
    }
    object Low : ImpactRankingType() {
        override val value: String = "LOW"
        override fun toString(): String = "Low"
    }
    object Medium : ImpactRankingType() {
        override val value: String = "MEDIUM"
        override fun toString(): String = "Medium"
    }
    /**
     * A data class, so two SdkUnknown instances with the same value are equal, but
     * SdkUnknown("HIGH") built directly is not equal to High.
     */
    data class SdkUnknown(override val value: String) : ImpactRankingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("high") gives SdkUnknown("high"), not
         * High.
         */
        fun fromValue(value: String): ImpactRankingType = when (value) {
            "HIGH" -> High
            "LOW" -> Low
            "MEDIUM" -> Medium
            else -> SdkUnknown(value)
        }

        fun values(): List<ImpactRankingType> = values

        /**
         * Built on first access and lists only the three known objects, never SdkUnknown.
         */
        private val values: List<ImpactRankingType> by lazy { listOf(High, Low, Medium) }
    }
}
