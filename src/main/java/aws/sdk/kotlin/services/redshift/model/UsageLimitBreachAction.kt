/*
 * Maps the string forms of a usage limit breach action to singleton objects. SdkUnknown keeps any
 * other string, so a value not listed here still keeps its text in value.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class UsageLimitBreachAction private constructor() {
    abstract val value: String

    object Disable : UsageLimitBreachAction() {
        override val value: String = "disable"
        override fun toString(): String = "Disable"
    }
    object EmitMetric : UsageLimitBreachAction() {
        override val value: String = "emit-metric"
        override fun toString(): String = "EmitMetric"
    }
    object Log : UsageLimitBreachAction() {
        override val value: String = "log"
        override fun toString(): String = "Log"
    }
    data class SdkUnknown(override val value: String) : UsageLimitBreachAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: emit-metric gives EmitMetric, but the string
         * EmitMetric gives SdkUnknown(EmitMetric), because toString names are not the matched
         * values.
         */
        fun fromValue(value: String): UsageLimitBreachAction = when (value) {
            "disable" -> Disable
            "emit-metric" -> EmitMetric
            "log" -> Log
            else -> SdkUnknown(value)
        }

        fun values(): List<UsageLimitBreachAction> = values

        /**
         * Built once on first use and lists only the three known objects, never SdkUnknown.
         */
        private val values: List<UsageLimitBreachAction> by lazy { listOf(Disable, EmitMetric, Log) }
    }
}
