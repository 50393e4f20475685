/*
 * Builds the input of a DescribeClusterVersions call. A Builder collects a parameter group family,
 * a cluster version, a marker and a record limit, and the private constructor copies them into an
 * immutable request.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeClusterVersions operation.
 */
public class DescribeClusterVersionsRequest private constructor(builder: Builder) {
    public val clusterParameterGroupFamily: String? = builder.clusterParameterGroupFamily
    public val clusterVersion: String? = builder.clusterVersion
    public val marker: String? = builder.marker
    /**
     * Any Int is accepted, including zero or a negative number, since neither the builder nor
     * build checks a range.
     */
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterParameterGroupFamily: String? = null
        public var clusterVersion: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal fun build(): DescribeClusterVersionsRequest = DescribeClusterVersionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
