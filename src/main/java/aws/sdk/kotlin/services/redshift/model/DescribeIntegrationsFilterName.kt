/*
 * Maps between filter-name strings and typed values. Four singleton objects each carry a fixed
 * wire string, and SdkUnknown wraps any other string. fromValue in the companion picks among them,
 * while values lists only the known four.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class DescribeIntegrationsFilterName private constructor() {
    abstract val value: String

    object IntegrationArn : DescribeIntegrationsFilterName() {
        override val value: String = "integration-arn"
        override fun toString(): String = "IntegrationArn"
    }
    object SourceArn : DescribeIntegrationsFilterName() {
        override val value: String = "source-arn"
        override fun toString(): String = "SourceArn"
    }
    object SourceTypes : DescribeIntegrationsFilterName() {
        override val value: String = "source-types"
        override fun toString(): String = "SourceTypes"
    }
    object Status : DescribeIntegrationsFilterName() {
        override val value: String = "status"
        override fun toString(): String = "Status"
    }
    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, but
     * SdkUnknown("status") built directly never equals the Status object.
     */
    data class SdkUnknown(override val value: String) : DescribeIntegrationsFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. "source-arn" yields SourceArn, while "Source-Arn"
         * falls through to SdkUnknown("Source-Arn"), which keeps the raw text.
         */
        fun fromValue(value: String): DescribeIntegrationsFilterName = when (value) {
            "integration-arn" -> IntegrationArn
            "source-arn" -> SourceArn
            "source-types" -> SourceTypes
            "status" -> Status
            else -> SdkUnknown(value)
        }

        fun values(): List<DescribeIntegrationsFilterName> = values

        /**
         * The lazy list is built on first access and never includes SdkUnknown entries.
         */
        private val values: List<DescribeIntegrationsFilterName> by lazy { listOf(IntegrationArn, SourceArn, SourceTypes, Status) }
    }
}
