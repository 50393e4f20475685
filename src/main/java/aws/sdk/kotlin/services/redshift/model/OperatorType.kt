/*
 * Represents a filter comparison operator as one of seven singleton objects, or as SdkUnknown
 * holding any other string. For each object, value is the lowercase wire form and toString is the
 * capitalised Kotlin name. For example, Between.value is "between" while Between.toString() is
 * "Between", so only value matches what fromValue accepts.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * How a filter compares an attribute with its values.
 */
sealed class OperatorType private constructor() {
    abstract val value: String

    object Between : OperatorType() {
        override val value: String = "between"
        override fun toString(): String = "Between"
    }
    object Eq : OperatorType() {
        override val value: String = "eq"
        override fun toString(): String = "Eq"
    }
    object Ge : OperatorType() {
        override val value: String = "ge"
        override fun toString(): String = "Ge"
    }
    object Gt : OperatorType() {
        override val value: String = "gt"
        override fun toString(): String = "Gt"
    }
    object In : OperatorType() {
        override val value: String = "in"
        override fun toString(): String = "In"
    }
    object Le : OperatorType() {
        override val value: String = "le"
        override fun toString(): String = "Le"
    }
    object Lt : OperatorType() {
        override val value: String = "lt"
        override fun toString(): String = "Lt"
    }
    data class SdkUnknown(override val value: String) : OperatorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match: fromValue("ge") returns Ge, but fromValue("Ge"), which is
         * the toString form, falls through to SdkUnknown("Ge").
         */
        fun fromValue(value: String): OperatorType = when (value) {
            "between" -> Between
            "eq" -> Eq
            "ge" -> Ge
            "gt" -> Gt
            "in" -> In
            "le" -> Le
            "lt" -> Lt
            else -> SdkUnknown(value)
        }

        fun values(): List<OperatorType> = values

        /**
         * Created lazily and holds the seven known operators in declaration order; SdkUnknown is
         * never included.
         */
        private val values: List<OperatorType> by lazy { listOf(Between, Eq, Ge, Gt, In, Le, Lt) }
    }
}
