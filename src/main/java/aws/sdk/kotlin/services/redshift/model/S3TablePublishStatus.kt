/*
 * Describes the publishing of logs to S3 tables with five nullable fields. The fields are filled
 * on a Builder and copied into the private constructor when build() runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of publishing logs to S3 tables.
 */
public class S3TablePublishStatus private constructor(builder: Builder) {
    public val enabledAll: Boolean? = builder.enabledAll
    /**
     * Maps string keys to string values, so times are kept as text rather than Instant and are not
     * parsed here.
     */
    public val lastIngestionTimes: Map<String, String>? = builder.lastIngestionTimes
    public val s3TableGranularity: String? = builder.s3TableGranularity
    public val s3TableNamespace: String? = builder.s3TableNamespace
    /**
     * Kept as the list reference given, so an empty list and null stay distinct.
     */
    public val s3Tables: List<String>? = builder.s3Tables

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3TablePublishStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabledAll: Boolean? = null
        public var lastIngestionTimes: Map<String, String>? = null
        public var s3TableGranularity: String? = null
        public var s3TableNamespace: String? = null
        public var s3Tables: List<String>? = null

        @PublishedApi
        internal fun build(): S3TablePublishStatus = S3TablePublishStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
