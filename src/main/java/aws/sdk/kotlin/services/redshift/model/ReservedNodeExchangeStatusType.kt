/*
 * Represents the exchange status as six singleton variants plus SdkUnknown for strings that match
 * none of them. fromValue turns a wire string into a variant, and value returns the wire string.
 * toString gives the Kotlin-style name, and values lists the six known variants.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ReservedNodeExchangeStatusType private constructor() {
    abstract val value: String

    object Failed : ReservedNodeExchangeStatusType() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }
    object InProgress : ReservedNodeExchangeStatusType() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = "InProgress"
    }
    object Pending : ReservedNodeExchangeStatusType() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }
    object Requested : ReservedNodeExchangeStatusType() {
        override val value: String = "REQUESTED"
        override fun toString(): String = "Requested"
    }
    object Retrying : ReservedNodeExchangeStatusType() {
        override val value: String = "RETRYING"
        override fun toString(): String = "Retrying"
    }
    object Succeeded : ReservedNodeExchangeStatusType() {
        override val value: String = "SUCCEEDED"
        override fun toString(): String = "Succeeded"
    }
    /**
     * A data class, so two SdkUnknown instances with equal value compare equal; the known variants
     * compare by identity.
     */
    data class SdkUnknown(override val value: String) : ReservedNodeExchangeStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exactly and is case-sensitive: "IN_PROGRESS" gives InProgress, but "in_progress"
         * gives SdkUnknown("in_progress"), whose value still returns that same text.
         */
        fun fromValue(value: String): ReservedNodeExchangeStatusType = when (value) {
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            "REQUESTED" -> Requested
            "RETRYING" -> Retrying
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        fun values(): List<ReservedNodeExchangeStatusType> = values

        /**
         * Created once, on first use; it follows declaration order and excludes SdkUnknown.
         */
        private val values: List<ReservedNodeExchangeStatusType> by lazy { listOf(Failed, InProgress, Pending, Requested, Retrying, Succeeded) }
    }
}
