/*
 * Groups a source ReservedNode, a target ReservedNodeOffering and a target node count into one
 * read-only option. The option is built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration option for a reserved node exchange.
 */
public class ReservedNodeConfigurationOption private constructor(builder: Builder) {
    /**
     * Holds the builder's object reference, so the nested ReservedNode and ReservedNodeOffering
     * instances are shared rather than copied.
     */
    public val sourceReservedNode: ReservedNode? = builder.sourceReservedNode
    /**
     * No check ties this count to the source node's nodeCount; any Int or null is kept.
     */
    public val targetReservedNodeCount: Int? = builder.targetReservedNodeCount
    public val targetReservedNodeOffering: ReservedNodeOffering? = builder.targetReservedNodeOffering

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNodeConfigurationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceReservedNode: ReservedNode? = null
        public var targetReservedNodeCount: Int? = null
        public var targetReservedNodeOffering: ReservedNodeOffering? = null

        @PublishedApi
        internal fun build(): ReservedNodeConfigurationOption = ReservedNodeConfigurationOption(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
