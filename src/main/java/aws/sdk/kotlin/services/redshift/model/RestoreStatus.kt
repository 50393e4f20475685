/*
 * Carries the progress figures of a cluster restore as nullable values. The companion invoke runs
 * the caller's lambda on a fresh Builder, and build() passes it to the private constructor, which
 * copies each of the six fields in order.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of a cluster restore action.
 */
public class RestoreStatus private constructor(builder: Builder) {
    /**
     * The rate is a Double while the sizes and times are Long, so a fractional rate survives but
     * seconds and megabytes are whole numbers.
     */
    public val currentRestoreRateInMegaBytesPerSecond: Double? = builder.currentRestoreRateInMegaBytesPerSecond
    public val elapsedTimeInSeconds: Long? = builder.elapsedTimeInSeconds
    public val estimatedTimeToCompletionInSeconds: Long? = builder.estimatedTimeToCompletionInSeconds
    public val progressInMegaBytes: Long? = builder.progressInMegaBytes
    public val snapshotSizeInMegaBytes: Long? = builder.snapshotSizeInMegaBytes
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RestoreStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currentRestoreRateInMegaBytesPerSecond: Double? = null
        public var elapsedTimeInSeconds: Long? = null
        public var estimatedTimeToCompletionInSeconds: Long? = null
        public var progressInMegaBytes: Long? = null
        public var snapshotSizeInMegaBytes: Long? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): RestoreStatus = RestoreStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
