/*
 * Maps the string values used to filter scheduled actions onto two singleton cases. Any other
 * string is kept as an SdkUnknown that carries the raw text.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ScheduledActionFilterName private constructor() {
    abstract val value: String

    object ClusterIdentifier : ScheduledActionFilterName() {
        override val value: String = "cluster-identifier"
        override fun toString(): String = "ClusterIdentifier"
    }
    object IamRole : ScheduledActionFilterName() {
        override val value: String = "iam-role"
        override fun toString(): String = "IamRole"
    }
    /**
     * Holds strings outside the known set, so they round-trip unchanged through value. As a data
     * class, two instances with the same text are equal.
     */
    data class SdkUnknown(override val value: String) : ScheduledActionFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "IAM-ROLE" becomes SdkUnknown("IAM-ROLE"), not
         * IamRole.
         */
        fun fromValue(value: String): ScheduledActionFilterName = when (value) {
            "cluster-identifier" -> ClusterIdentifier
            "iam-role" -> IamRole
            else -> SdkUnknown(value)
        }
        /**
         * The returned list has only the two known cases and never an SdkUnknown.
         */
        fun values(): List<ScheduledActionFilterName> = values

        // Built once on first access and shared afterwards
        private val values: List<ScheduledActionFilterName> by lazy { listOf(ClusterIdentifier, IamRole) }
    }
}
