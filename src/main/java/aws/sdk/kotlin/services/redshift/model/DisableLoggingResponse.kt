/*
 * Holds the logging state that a cluster reports after DisableLogging, as an immutable value built
 * from a mutable Builder. Callers set fields inside the block passed to the companion invoke,
 * which then calls build. The private constructor reads each Builder field once into a read-only
 * property, so every field is optional and stays null when unset.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the DisableLogging operation.
 */
public class DisableLoggingResponse private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val lastFailureMessage: String? = builder.lastFailureMessage
    public val lastFailureTime: Instant? = builder.lastFailureTime
    public val lastSuccessfulDeliveryTime: Instant? = builder.lastSuccessfulDeliveryTime
    public val logDestinationType: LogDestinationType? = builder.logDestinationType
    public val logExports: List<String>? = builder.logExports
    public val loggingEnabled: Boolean? = builder.loggingEnabled
    public val s3KeyPrefix: String? = builder.s3KeyPrefix
    public val s3Tables: S3TablePublishStatus? = builder.s3Tables

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisableLoggingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var lastFailureMessage: String? = null
        public var lastFailureTime: Instant? = null
        public var lastSuccessfulDeliveryTime: Instant? = null
        public var logDestinationType: LogDestinationType? = null
        public var logExports: List<String>? = null
        public var loggingEnabled: Boolean? = null
        public var s3KeyPrefix: String? = null
        public var s3Tables: S3TablePublishStatus? = null

        @PublishedApi
        internal fun build(): DisableLoggingResponse = DisableLoggingResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
