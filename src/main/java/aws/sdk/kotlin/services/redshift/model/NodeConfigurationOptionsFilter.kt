/*
 * Holds one filter as an immutable set of attribute name, comparison operator and value list. The
 * filter is made by running a block on a mutable Builder and then calling build, which reads each
 * builder property once.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter that narrows the node configuration options returned.
 */
public class NodeConfigurationOptionsFilter private constructor(builder: Builder) {
    public val name: NodeConfigurationOptionsFilterName? = builder.name
    public val operator: OperatorType? = builder.operator
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NodeConfigurationOptionsFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: NodeConfigurationOptionsFilterName? = null
        public var operator: OperatorType? = null
        public var values: List<String>? = null

        @PublishedApi
        internal fun build(): NodeConfigurationOptionsFilter = NodeConfigurationOptionsFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
