/*
 * Carries the DescribeOrderableClusterOptions input: a cluster version, a node type, a marker and
 * a record limit. Each is nullable and fixed in this request once the Builder's build copies it.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeOrderableClusterOptions operation.
 */
public class DescribeOrderableClusterOptionsRequest private constructor(builder: Builder) {
    public val clusterVersion: String? = builder.clusterVersion
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Any string is stored as given; node type and cluster version are not checked against each
     * other or against known values here.
     */
    public val nodeType: String? = builder.nodeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrderableClusterOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterVersion: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var nodeType: String? = null

        @PublishedApi
        internal fun build(): DescribeOrderableClusterOptionsRequest = DescribeOrderableClusterOptionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
