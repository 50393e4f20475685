/*
 * Output object wrapping the created ClusterParameterGroup, which is null when unset. It is built
 * through invoke and a Builder, and its single field is read once at construction.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateClusterParameterGroup operation.
 */
public class CreateClusterParameterGroupResponse private constructor(builder: Builder) {
    /**
     * Holds the reference given to the builder; build does not check that it is present.
     */
    public val clusterParameterGroup: ClusterParameterGroup? = builder.clusterParameterGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterParameterGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterParameterGroup: ClusterParameterGroup? = null

        @PublishedApi
        internal fun build(): CreateClusterParameterGroupResponse = CreateClusterParameterGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
