/*
 * Carries the DescribeTableRestoreStatus input: a cluster identifier, a table restore request ID,
 * a marker and a record limit. Each is optional and fixed in the request once the Builder's build
 * copies it.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeTableRestoreStatus operation.
 */
public class DescribeTableRestoreStatusRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Independent of clusterIdentifier here; setting one neither fills nor clears the other.
     */
    public val tableRestoreRequestId: String? = builder.tableRestoreRequestId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeTableRestoreStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var tableRestoreRequestId: String? = null

        @PublishedApi
        internal fun build(): DescribeTableRestoreStatusRequest = DescribeTableRestoreStatusRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
