/*
 * Holds the DescribeClusterVersions result, a list of ClusterVersion entries plus a marker. It can
 * be built only through the Builder because the constructor is private.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterVersions operation.
 */
public class DescribeClusterVersionsResponse private constructor(builder: Builder) {
    public val clusterVersions: List<ClusterVersion>? = builder.clusterVersions
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Later changes to the Builder cannot reach the returned response, since its fields are
         * read once when build runs.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterVersions: List<ClusterVersion>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterVersionsResponse = DescribeClusterVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
