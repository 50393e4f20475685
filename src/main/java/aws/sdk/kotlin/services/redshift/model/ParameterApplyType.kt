/*
 * Maps the lowercase apply-type strings to the Dynamic and Static objects and keeps any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ParameterApplyType private constructor() {
    abstract val value: String

    object Dynamic : ParameterApplyType() {
        override val value: String = "dynamic"
        override fun toString(): String = "Dynamic"
    }
    object Static : ParameterApplyType() {
        override val value: String = "static"
        override fun toString(): String = "Static"
    }
    data class SdkUnknown(override val value: String) : ParameterApplyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Case-sensitive: "static" gives Static, but "Static", which is Static.toString(), gives
         * SdkUnknown("Static").
         */
        fun fromValue(value: String): ParameterApplyType = when (value) {
            "dynamic" -> Dynamic
            "static" -> Static
            else -> SdkUnknown(value)
        }

        fun values(): List<ParameterApplyType> = values

        /**
         * Holds Dynamic and Static only.
         */
        private val values: List<ParameterApplyType> by lazy { listOf(Dynamic, Static) }
    }
}
