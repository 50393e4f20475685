/*
 * Models an authorization status as two known objects plus an SdkUnknown case that keeps any other
 * string, so turning text into a status never fails.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class AuthorizationStatus private constructor() {
    abstract val value: String

    object Authorized : AuthorizationStatus() {
        override val value: String = "Authorized"
        override fun toString(): String = "Authorized"
    }
    object Revoking : AuthorizationStatus() {
        override val value: String = "Revoking"
        override fun toString(): String = "Revoking"
    }
    data class SdkUnknown(override val value: String) : AuthorizationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "Revoking" gives the Revoking object, while
         * "revoking" gives SdkUnknown("revoking").
         */
        fun fromValue(value: String): AuthorizationStatus = when (value) {
            "Authorized" -> Authorized
            "Revoking" -> Revoking
            else -> SdkUnknown(value)
        }

        /**
         * Returns only Authorized and Revoking; SdkUnknown values never appear in this list.
         */
        fun values(): List<AuthorizationStatus> = values

        private val values: List<AuthorizationStatus> by lazy { listOf(Authorized, Revoking) }
    }
}
