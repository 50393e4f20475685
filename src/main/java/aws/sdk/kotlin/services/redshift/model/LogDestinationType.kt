/*
 * Maps string codes to typed values: fromValue turns an exact match into one of two singletons and
 * keeps any other string verbatim in SdkUnknown, so value always returns the original text.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class LogDestinationType private constructor() {
    abstract val value: String

    object Cloudwatch : LogDestinationType() {
        override val value: String = "cloudwatch"
        override fun toString(): String = "Cloudwatch"
    }
    object S3 : LogDestinationType() {
        override val value: String = "s3"
        override fun toString(): String = "S3"
    }
    data class SdkUnknown(override val value: String) : LogDestinationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is case-sensitive: fromValue("S3") yields SdkUnknown("S3"), while "s3" yields
         * S3.
         */
        fun fromValue(value: String): LogDestinationType = when (value) {
            "cloudwatch" -> Cloudwatch
            "s3" -> S3
            else -> SdkUnknown(value)
        }

        fun values(): List<LogDestinationType> = values

        private val values: List<LogDestinationType> by lazy { listOf(Cloudwatch, S3) }
    }
}
