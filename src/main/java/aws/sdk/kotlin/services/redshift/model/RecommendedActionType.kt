/*
 * Maps the uppercase strings "CLI" and "SQL" to the Cli and Sql objects, and wraps any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.redshift.model

sealed class RecommendedActionType private constructor() {
    abstract val value: String

    object Cli : RecommendedActionType() {
        override val value: String = "CLI"
        override fun toString(): String = "Cli"
    }
    object Sql : RecommendedActionType() {
        override val value: String = "SQL"
        override fun toString(): String = "Sql"
    }
    data class SdkUnknown(override val value: String) : RecommendedActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Case-sensitive: "CLI" gives Cli, while "Cli", which is Cli.toString(), gives
         * SdkUnknown("Cli").
         */
        fun fromValue(value: String): RecommendedActionType = when (value) {
            "CLI" -> Cli
            "SQL" -> Sql
            else -> SdkUnknown(value)
        }

        fun values(): List<RecommendedActionType> = values

        /**
         * Holds Cli and Sql only, created on first use.
         */
        private val values: List<RecommendedActionType> by lazy { listOf(Cli, Sql) }
    }
}
