/*
 * Immutable snapshot of one table restore request: its source and target, progress in megabytes,
 * request time, status and message. A Builder collects the values in the invoke block, and the
 * private constructor reads each property once. Reassigning a builder property afterwards does not
 * change a built instance.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the status of a table restore request.
 */
public class TableRestoreStatus private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val message: String? = builder.message
    public val newTableName: String? = builder.newTableName
    /**
     * A nullable Long; no code here checks it against totalDataInMegaBytes. A caller computing
     * progress as 256 of 1024 gets 25 percent, but must handle either value being null or the
     * total being zero.
     */
    public val progressInMegaBytes: Long? = builder.progressInMegaBytes
    /**
     * An Instant from the smithy runtime time library; null when not set.
     */
    public val requestTime: Instant? = builder.requestTime
    public val snapshotIdentifier: String? = builder.snapshotIdentifier
    public val sourceDatabaseName: String? = builder.sourceDatabaseName
    public val sourceSchemaName: String? = builder.sourceSchemaName
    public val sourceTableName: String? = builder.sourceTableName
    /**
     * Holds a TableRestoreStatusType, so besides the five known states it can be an SdkUnknown
     * wrapping another string.
     */
    public val status: TableRestoreStatusType? = builder.status
    public val tableRestoreRequestId: String? = builder.tableRestoreRequestId
    public val targetDatabaseName: String? = builder.targetDatabaseName
    public val targetSchemaName: String? = builder.targetSchemaName
    public val totalDataInMegaBytes: Long? = builder.totalDataInMegaBytes

    public companion object {
        /**
         * An empty block gives an instance with all fourteen properties null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): TableRestoreStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var message: String? = null
        public var newTableName: String? = null
        public var progressInMegaBytes: Long? = null
        public var requestTime: Instant? = null
        public var snapshotIdentifier: String? = null
        public var sourceDatabaseName: String? = null
        public var sourceSchemaName: String? = null
        public var sourceTableName: String? = null
        public var status: TableRestoreStatusType? = null
        public var tableRestoreRequestId: String? = null
        public var targetDatabaseName: String? = null
        public var targetSchemaName: String? = null
        public var totalDataInMegaBytes: Long? = null

        @PublishedApi
        internal fun build(): TableRestoreStatus = TableRestoreStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
