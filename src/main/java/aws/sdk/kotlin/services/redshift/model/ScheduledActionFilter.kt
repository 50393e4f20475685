/*
 * Pairs a filter name with its values, both nullable. The filter is built by applying a lambda to
 * a Builder and calling build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter that narrows the scheduled actions returned.
 */
public class ScheduledActionFilter private constructor(builder: Builder) {
    public val name: ScheduledActionFilterName? = builder.name
    /**
     * Kept as the list passed in, so an empty list stays empty rather than becoming null.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduledActionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: ScheduledActionFilterName? = null
        public var values: List<String>? = null

        @PublishedApi
        internal fun build(): ScheduledActionFilter = ScheduledActionFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
