/*
 * Represents a datashare status as six named objects plus a catch-all that keeps any other string.
 * fromValue turns a string into a case, value gives the string back, and values lists the named
 * cases.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The private constructor limits subclasses to the cases nested here.
 */
sealed class DataShareStatus private constructor() {
    abstract val value: String

    object Active : DataShareStatus() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }
    object Authorized : DataShareStatus() {
        override val value: String = "AUTHORIZED"
        override fun toString(): String = "Authorized"
    }
    object Available : DataShareStatus() {
        override val value: String = "AVAILABLE"
        override fun toString(): String = "Available"
    }
    object Deauthorized : DataShareStatus() {
        override val value: String = "DEAUTHORIZED"
        override fun toString(): String = "Deauthorized"
    }
    object PendingAuthorization : DataShareStatus() {
        override val value: String = "PENDING_AUTHORIZATION"
        override fun toString(): String = "PendingAuthorization"
    }
    object Rejected : DataShareStatus() {
        override val value: String = "REJECTED"
        override fun toString(): String = "Rejected"
    }
    /**
     * As a data class, two SdkUnknown instances with the same value compare equal.
     */
    data class SdkUnknown(override val value: String) : DataShareStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "PENDING_AUTHORIZATION" gives
         * PendingAuthorization, but "active" gives SdkUnknown("active").
         */
        fun fromValue(value: String): DataShareStatus = when (value) {
            "ACTIVE" -> Active
            "AUTHORIZED" -> Authorized
            "AVAILABLE" -> Available
            "DEAUTHORIZED" -> Deauthorized
            "PENDING_AUTHORIZATION" -> PendingAuthorization
            "REJECTED" -> Rejected
            else -> SdkUnknown(value)
        }

        fun values(): List<DataShareStatus> = values

        /**
         * Holds the six named cases and never SdkUnknown; lazy builds the list on first use.
         */
        private val values: List<DataShareStatus> by lazy { listOf(Active, Authorized, Available, Deauthorized, PendingAuthorization, Rejected) }
    }
}
