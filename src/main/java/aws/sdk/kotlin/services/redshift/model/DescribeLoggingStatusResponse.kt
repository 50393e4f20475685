package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the status of logging for a cluster.
 */
public class DescribeLoggingStatusResponse private constructor(builder: Builder) {
    /**
     * The name of the S3 bucket where the log files are stored.
     */
    public val bucketName: String? = builder.bucketName

    /**
     * The message indicating that logs failed to be delivered.
     */
    public val lastFailureMessage: String? = builder.lastFailureMessage

    /**
     * The last time that logs failed to be delivered.
     */
    public val lastFailureTime: Instant? = builder.lastFailureTime

    /**
     * The last time when logs were delivered.
     */
    public val lastSuccessfulDeliveryTime: Instant? = builder.lastSuccessfulDeliveryTime

    /**
     * The log destination type. An enum with possible values of `s3` and `cloudwatch`.
     */
    public val logDestinationType: LogDestinationType? = builder.logDestinationType

    /**
     * The collection of exported log types. Log types include the connection log, user log, and user activity log. You
     * can publish only user activity logs or user activity logs and connection logs. For more information, see
     * [Database audit logging](https://docs.aws.amazon.com/redshift/latest/mgmt/db-auditing.html) in the Amazon
     * Redshift Management Guide.
     */
    public val logExports: List<String>? = builder.logExports

    /**
     * `true` if logging is on, `false` if logging is off.
     */
    public val loggingEnabled: Boolean? = builder.loggingEnabled

    /**
     * The prefix applied to the log file names.
     */
    public val s3KeyPrefix: String? = builder.s3KeyPrefix

    /**
     * Describes whether log delivery to Amazon Redshift Serverless AWS Glue Data Catalog is enabled.
     */
    public val s3Tables: S3TablePublishStatus? = builder.s3Tables

    /**
     * Every property is printed, with null shown as "null".
     */
    override fun toString(): String = buildString {
        append("DescribeLoggingStatusResponse(")
        append("bucketName=$bucketName,")
        append("lastFailureMessage=$lastFailureMessage,")
        append("lastFailureTime=$lastFailureTime,")
        append("lastSuccessfulDeliveryTime=$lastSuccessfulDeliveryTime,")
        append("logDestinationType=$logDestinationType,")
        append("logExports=$logExports,")
        append("loggingEnabled=$loggingEnabled,")
        append("s3KeyPrefix=$s3KeyPrefix,")
        append("s3Tables=$s3Tables")
        append(")")
    }

    /**
     * Mixes the same nine properties that equals compares, treating null as 0, so equal instances
     * hash alike. Any property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (lastFailureMessage?.hashCode() ?: 0)
        result = 31 * result + (lastFailureTime?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfulDeliveryTime?.hashCode() ?: 0)
        result = 31 * result + (logDestinationType?.hashCode() ?: 0)
        result = 31 * result + (logExports?.hashCode() ?: 0)
        result = 31 * result + (loggingEnabled?.hashCode() ?: 0)
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (s3Tables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as DescribeLoggingStatusResponse

        if (bucketName != other.bucketName) return false
        if (lastFailureMessage != other.lastFailureMessage) return false
        if (lastFailureTime != other.lastFailureTime) return false
        if (lastSuccessfulDeliveryTime != other.lastSuccessfulDeliveryTime) return false
        if (logDestinationType != other.logDestinationType) return false
        // List equality compares elements in order, so two lists of the same log types in a
        // different order are not equal.
        if (logExports != other.logExports) return false
        if (loggingEnabled != other.loggingEnabled) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false
        if (s3Tables != other.s3Tables) return false

        return true
    }

    /**
     * Starts a builder from this instance's current values and then applies block, so only fields
     * the block sets change and the default empty block yields an instance equal to this one.
     * logExports is assigned, not duplicated, so both instances share the same list object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeLoggingStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the S3 bucket where the log files are stored.
         */
        public var bucketName: String? = null

        /**
         * The message indicating that logs failed to be delivered.
         */
        public var lastFailureMessage: String? = null

        /**
         * The last time that logs failed to be delivered.
         */
        public var lastFailureTime: Instant? = null

        /**
         * The last time when logs were delivered.
         */
        public var lastSuccessfulDeliveryTime: Instant? = null

        /**
         * The log destination type. An enum with possible values of `s3` and `cloudwatch`.
         */
        public var logDestinationType: LogDestinationType? = null

        /**
         * The collection of exported log types. Log types include the connection log, user log, and user activity log. You
         * can publish only user activity logs or user activity logs and connection logs. For more information, see
         * [Database audit logging](https://docs.aws.amazon.com/redshift/latest/mgmt/db-auditing.html) in the Amazon
         * Redshift Management Guide.
         */
        public var logExports: List<String>? = null

        /**
         * `true` if logging is on, `false` if logging is off.
         */
        public var loggingEnabled: Boolean? = null

        /**
         * The prefix applied to the log file names.
         */
        public var s3KeyPrefix: String? = null

        /**
         * Describes whether log delivery to Amazon Redshift Serverless AWS Glue Data Catalog is enabled.
         */
        public var s3Tables: S3TablePublishStatus? = null
        // PublishedApi is required because the public inline copy and invoke functions call this
        // constructor; a plain internal member cannot be referenced from a public inline body.
        @PublishedApi
        internal constructor()
        // Fills the builder with every property of x. A property added to the response must also
        // be copied here, or copy() will silently reset it to null.
        @PublishedApi
        internal constructor(x: DescribeLoggingStatusResponse) : this() {
            this.bucketName = x.bucketName
            this.lastFailureMessage = x.lastFailureMessage
            this.lastFailureTime = x.lastFailureTime
            this.lastSuccessfulDeliveryTime = x.lastSuccessfulDeliveryTime
            this.logDestinationType = x.logDestinationType
            this.logExports = x.logExports
            this.loggingEnabled = x.loggingEnabled
            this.s3KeyPrefix = x.s3KeyPrefix
            this.s3Tables = x.s3Tables
        }

        // Must stay reachable from the inline copy and invoke functions, so it keeps PublishedApi.
        // No field is required, so an empty builder still yields an instance with every property
        // null.
        @PublishedApi
        internal fun build(): DescribeLoggingStatusResponse = DescribeLoggingStatusResponse(this)

        /**
         * Describes whether log delivery to Amazon Redshift Serverless AWS Glue Data Catalog is enabled.
         */
        public fun s3Tables(block: S3TablePublishStatus.Builder.() -> Unit) {
            // Builds through the companion reference declared at the end of this file, then
            // replaces any earlier s3Tables value.
            s3Tables = awsSdkKotlinServicesRedshiftModelS3TablePublishStatusDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Lets callers write DescribeLoggingStatusResponse { ... }. Properties the block leaves unset
     * stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLoggingStatusResponse = Builder().apply(block).build()
    }
}

/**
 * Reference to the companion that builds [S3TablePublishStatus] values from a DSL block.
 */
internal val awsSdkKotlinServicesRedshiftModelS3TablePublishStatusDslBuilderRef = S3TablePublishStatus
