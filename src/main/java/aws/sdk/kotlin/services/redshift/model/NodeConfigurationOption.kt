/*
 * Describes one node configuration option: a node type, a node count, a Mode and an estimated disk
 * utilization as a Double, each nullable and read from a Builder configured in the companion
 * lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a node configuration option.
 */
public class NodeConfigurationOption private constructor(builder: Builder) {
    /**
     * Double? with no range check; a value such as 120.5 or -1.0 builds unchanged.
     */
    public val estimatedDiskUtilizationPercent: Double? = builder.estimatedDiskUtilizationPercent
    public val mode: Mode? = builder.mode
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NodeConfigurationOption = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedDiskUtilizationPercent: Double? = null
        public var mode: Mode? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null

        @PublishedApi
        internal fun build(): NodeConfigurationOption = NodeConfigurationOption(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
