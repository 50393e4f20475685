/*
 * Holds a read-only snapshot of transfer figures built through the companion invoke. The block
 * sets fields on a fresh Builder, and build passes that Builder to the private constructor. Each
 * property then copies the matching Builder field once, and any field left unset stays null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the progress of a data transfer during a cluster relocation or resize.
 */
public class DataTransferProgress private constructor(builder: Builder) {
    public val currentRateInMegaBytesPerSecond: Double? = builder.currentRateInMegaBytesPerSecond
    public val dataTransferredInMegaBytes: Long? = builder.dataTransferredInMegaBytes
    public val elapsedTimeInSeconds: Long? = builder.elapsedTimeInSeconds
    public val estimatedTimeToCompletionInSeconds: Long? = builder.estimatedTimeToCompletionInSeconds
    public val status: String? = builder.status
    public val totalDataInMegaBytes: Long? = builder.totalDataInMegaBytes

    public companion object {
        /**
         * This function is public and inline, so its body is copied into callers. That is why
         * build must carry PublishedApi to be callable from it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DataTransferProgress = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currentRateInMegaBytesPerSecond: Double? = null
        public var dataTransferredInMegaBytes: Long? = null
        public var elapsedTimeInSeconds: Long? = null
        public var estimatedTimeToCompletionInSeconds: Long? = null
        public var status: String? = null
        public var totalDataInMegaBytes: Long? = null

        @PublishedApi
        internal fun build(): DataTransferProgress = DataTransferProgress(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
