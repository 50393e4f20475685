/*
 * Holds the progress of a resize that was cancelled: rates, percentages, elapsed and estimated
 * seconds, megabyte counts, import-table lists, and target cluster settings. A Builder collects
 * these values, and build copies each into a read-only property. No value is derived from or
 * checked against another.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CancelResize operation: the progress of the resize that was cancelled.
 */
public class CancelResizeResponse private constructor(builder: Builder) {
    public val avgResizeRateInMegaBytesPerSecond: Double? = builder.avgResizeRateInMegaBytesPerSecond
    public val dataTransferProgressPercent: Double? = builder.dataTransferProgressPercent
    /**
     * Seconds are held as Long rather than as a duration type, so callers do the conversion. For
     * example, 3725 is 1 h 2 min 5 s.
     */
    public val elapsedTimeInSeconds: Long? = builder.elapsedTimeInSeconds
    public val estimatedTimeToCompletionInSeconds: Long? = builder.estimatedTimeToCompletionInSeconds
    /**
     * The three import-table lists are independent, and nothing keeps a table name out of more
     * than one of them.
     */
    public val importTablesCompleted: List<String>? = builder.importTablesCompleted
    public val importTablesInProgress: List<String>? = builder.importTablesInProgress
    public val importTablesNotStarted: List<String>? = builder.importTablesNotStarted
    public val message: String? = builder.message
    /**
     * Nothing checks that dataTransferProgressPercent agrees with progressInMegaBytes /
     * totalResizeDataInMegaBytes. With 500 of 2000 a caller would work out 25.0, but the class
     * stores whatever percent was set.
     */
    public val progressInMegaBytes: Long? = builder.progressInMegaBytes
    public val resizeType: String? = builder.resizeType
    /**
     * status and resizeType are plain strings, so any value is carried through unchanged.
     */
    public val status: String? = builder.status
    public val targetClusterType: String? = builder.targetClusterType
    public val targetEncryptionType: String? = builder.targetEncryptionType
    public val targetNodeType: String? = builder.targetNodeType
    public val targetNumberOfNodes: Int? = builder.targetNumberOfNodes
    public val totalResizeDataInMegaBytes: Long? = builder.totalResizeDataInMegaBytes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelResizeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var avgResizeRateInMegaBytesPerSecond: Double? = null
        public var dataTransferProgressPercent: Double? = null
        public var elapsedTimeInSeconds: Long? = null
        public var estimatedTimeToCompletionInSeconds: Long? = null
        public var importTablesCompleted: List<String>? = null
        public var importTablesInProgress: List<String>? = null
        public var importTablesNotStarted: List<String>? = null
        public var message: String? = null
        public var progressInMegaBytes: Long? = null
        public var resizeType: String? = null
        public var status: String? = null
        public var targetClusterType: String? = null
        public var targetEncryptionType: String? = null
        public var targetNodeType: String? = null
        public var targetNumberOfNodes: Int? = null
        public var totalResizeDataInMegaBytes: Long? = null

        @PublishedApi
        internal fun build(): CancelResizeResponse = CancelResizeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
