/*
 * Maps the offering type string to Regular, Upgradable or SdkUnknown. value holds the wire text,
 * and values lists the two known variants.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ReservedNodeOfferingType private constructor() {
    abstract val value: String

    object Regular : ReservedNodeOfferingType() {
        override val value: String = "Regular"
        /**
         * For each known variant, toString and value are the same text.
         */
        override fun toString(): String = "Regular"
    }
    object Upgradable : ReservedNodeOfferingType() {
        override val value: String = "Upgradable"
        override fun toString(): String = "Upgradable"
    }
    data class SdkUnknown(override val value: String) : ReservedNodeOfferingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exact case: "Regular" gives Regular, while "regular" gives
         * SdkUnknown("regular").
         */
        fun fromValue(value: String): ReservedNodeOfferingType = when (value) {
            "Regular" -> Regular
            "Upgradable" -> Upgradable
            else -> SdkUnknown(value)
        }

        fun values(): List<ReservedNodeOfferingType> = values

        private val values: List<ReservedNodeOfferingType> by lazy { listOf(Regular, Upgradable) }
    }
}
