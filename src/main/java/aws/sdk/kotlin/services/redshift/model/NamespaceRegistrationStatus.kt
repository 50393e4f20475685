/*
 * Represents a registration status as one of two singletons or SdkUnknown, which holds any other
 * string unchanged; for the known entries value and toString return the same text.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class NamespaceRegistrationStatus private constructor() {
    abstract val value: String

    object Deregistering : NamespaceRegistrationStatus() {
        override val value: String = "Deregistering"
        override fun toString(): String = "Deregistering"
    }
    object Registering : NamespaceRegistrationStatus() {
        override val value: String = "Registering"
        override fun toString(): String = "Registering"
    }
    data class SdkUnknown(override val value: String) : NamespaceRegistrationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match: "Registering" gives Registering, while "registering" gives
         * SdkUnknown("registering").
         */
        fun fromValue(value: String): NamespaceRegistrationStatus = when (value) {
            "Deregistering" -> Deregistering
            "Registering" -> Registering
            else -> SdkUnknown(value)
        }

        fun values(): List<NamespaceRegistrationStatus> = values

        /**
         * lazy builds the list on the first values() call; SdkUnknown is never included.
         */
        private val values: List<NamespaceRegistrationStatus> by lazy { listOf(Deregistering, Registering) }
    }
}
