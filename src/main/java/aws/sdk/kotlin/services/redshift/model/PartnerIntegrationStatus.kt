/*
 * Represents a partner integration status as one of four singleton objects, or as SdkUnknown
 * carrying any other string. For each object, value and toString give the same string. fromValue
 * converts that string to an object and value converts it back, so the known statuses round-trip
 * exactly.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class PartnerIntegrationStatus private constructor() {
    abstract val value: String

    object Active : PartnerIntegrationStatus() {
        override val value: String = "Active"
        override fun toString(): String = "Active"
    }
    object ConnectionFailure : PartnerIntegrationStatus() {
        override val value: String = "ConnectionFailure"
        override fun toString(): String = "ConnectionFailure"
    }
    object Inactive : PartnerIntegrationStatus() {
        override val value: String = "Inactive"
        override fun toString(): String = "Inactive"
    }
    object RuntimeFailure : PartnerIntegrationStatus() {
        override val value: String = "RuntimeFailure"
        override fun toString(): String = "RuntimeFailure"
    }
    data class SdkUnknown(override val value: String) : PartnerIntegrationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match: "Active" gives Active, while "active" gives
         * SdkUnknown("active"). Two SdkUnknown results holding the same string compare equal
         * because SdkUnknown is a data class.
         */
        fun fromValue(value: String): PartnerIntegrationStatus = when (value) {
            "Active" -> Active
            "ConnectionFailure" -> ConnectionFailure
            "Inactive" -> Inactive
            "RuntimeFailure" -> RuntimeFailure
            else -> SdkUnknown(value)
        }

        fun values(): List<PartnerIntegrationStatus> = values

        /**
         * Built lazily and holds the four known statuses in declaration order; SdkUnknown is
         * absent.
         */
        private val values: List<PartnerIntegrationStatus> by lazy { listOf(Active, ConnectionFailure, Inactive, RuntimeFailure) }
    }
}
