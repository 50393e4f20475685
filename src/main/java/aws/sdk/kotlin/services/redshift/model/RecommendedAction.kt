/*
 * Holds one recommended action as a command, a database, a descriptive text and a typed kind,
 * copied once from a Builder when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An action recommended by a recommendation.
 */
public class RecommendedAction private constructor(builder: Builder) {
    public val command: String? = builder.command
    public val database: String? = builder.database
    public val text: String? = builder.text
    /**
     * A RecommendedActionType, so it is Cli, Sql, or SdkUnknown for any other string.
     */
    public val type: RecommendedActionType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecommendedAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var command: String? = null
        public var database: String? = null
        public var text: String? = null
        public var type: RecommendedActionType? = null

        @PublishedApi
        internal fun build(): RecommendedAction = RecommendedAction(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
