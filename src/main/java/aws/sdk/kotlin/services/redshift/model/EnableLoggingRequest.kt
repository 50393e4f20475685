/*
 * Describes an EnableLogging request: the target cluster, destination type, bucket, key prefix and
 * which logs to export. The object is assembled through the Builder in the companion invoke block.
 * Nothing here checks that clusterIdentifier or any other field is set, so a field left unset
 * reaches the built request as null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the EnableLogging operation: where the logs of a cluster go.
 */
public class EnableLoggingRequest private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val logDestinationType: LogDestinationType? = builder.logDestinationType
    public val logExports: List<String>? = builder.logExports
    public val s3KeyPrefix: String? = builder.s3KeyPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnableLoggingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var clusterIdentifier: String? = null
        public var logDestinationType: LogDestinationType? = null
        /**
         * Stored as given, so null and an empty list stay distinct.
         */
        public var logExports: List<String>? = null
        public var s3KeyPrefix: String? = null

        @PublishedApi
        internal fun build(): EnableLoggingRequest = EnableLoggingRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
