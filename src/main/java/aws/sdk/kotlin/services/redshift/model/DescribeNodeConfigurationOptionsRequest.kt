/*
 * Collects the DescribeNodeConfigurationOptions input: an ActionType, a cluster identifier, a
 * snapshot ARN, a snapshot identifier, an owner account, a list of NodeConfigurationOptionsFilter
 * entries, a marker and a record limit. All eight are optional and are copied one to one from the
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeNodeConfigurationOptions operation.
 */
public class DescribeNodeConfigurationOptionsRequest private constructor(builder: Builder) {
    /**
     * Typed as ActionType rather than a string, but it may still be null when the builder never
     * set it.
     */
    public val actionType: ActionType? = builder.actionType
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val filters: List<NodeConfigurationOptionsFilter>? = builder.filters
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val ownerAccount: String? = builder.ownerAccount
    /**
     * A snapshot ARN and a snapshot identifier can be set together; the builder neither rejects
     * nor reconciles the pair.
     */
    public val snapshotArn: String? = builder.snapshotArn
    public val snapshotIdentifier: String? = builder.snapshotIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeNodeConfigurationOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionType: ActionType? = null
        public var clusterIdentifier: String? = null
        public var filters: List<NodeConfigurationOptionsFilter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var ownerAccount: String? = null
        public var snapshotArn: String? = null
        public var snapshotIdentifier: String? = null

        @PublishedApi
        internal fun build(): DescribeNodeConfigurationOptionsRequest = DescribeNodeConfigurationOptionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
