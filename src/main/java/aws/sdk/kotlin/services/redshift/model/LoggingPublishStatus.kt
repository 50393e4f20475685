/*
 * Carries the publishing status as a read-only wrapper around one optional S3TablePublishStatus,
 * created by running a configuration lambda on a Builder whose build() reads s3Tables into the
 * val.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of publishing logs.
 */
public class LoggingPublishStatus private constructor(builder: Builder) {
    /**
     * Null unless the lambda assigned it.
     */
    public val s3Tables: S3TablePublishStatus? = builder.s3Tables

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LoggingPublishStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Tables: S3TablePublishStatus? = null

        @PublishedApi
        internal fun build(): LoggingPublishStatus = LoggingPublishStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
