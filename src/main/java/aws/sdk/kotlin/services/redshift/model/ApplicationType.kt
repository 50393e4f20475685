/*
 * Maps the application type strings None and Lakehouse to objects and keeps any other string in
 * SdkUnknown. values() lists only the two known objects.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class ApplicationType private constructor() {
    abstract val value: String

    object None : ApplicationType() {
        override val value: String = "None"
        override fun toString(): String = "None"
    }
    object Lakehouse : ApplicationType() {
        override val value: String = "Lakehouse"
        override fun toString(): String = "Lakehouse"
    }
    data class SdkUnknown(override val value: String) : ApplicationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * fromValue("None") returns the None object, never a Kotlin null, and any unlisted string,
         * such as lakehouse in lower case, becomes SdkUnknown.
         */
        fun fromValue(value: String): ApplicationType = when (value) {
            "None" -> None
            "Lakehouse" -> Lakehouse
            else -> SdkUnknown(value)
        }

        fun values(): List<ApplicationType> = values

        private val values: List<ApplicationType> by lazy { listOf(None, Lakehouse) }
    }
}
