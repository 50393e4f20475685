package aws.sdk.kotlin.services.redshift.model

/**
 * Immutable result of enabling logging. Every field is nullable and is built only through Builder,
 * so any value the builder left unset stays null.
 */
public class EnableLoggingResponse private constructor(builder: Builder) {
    /**
     * The name of the S3 bucket where the log files are stored.
     */
    public val bucketName: kotlin.String? = builder.bucketName

    /**
     * The message indicating that logs failed to be delivered.
     */
    public val lastFailureMessage: kotlin.String? = builder.lastFailureMessage

    /**
     * The last time logs failed to be delivered.
     */
    public val lastFailureTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastFailureTime

    /**
     * The last time logs were delivered successfully.
     */
    public val lastSuccessfulDeliveryTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastSuccessfulDeliveryTime

    /**
     * The log destination type.
     */
    public val logDestinationType: LogDestinationType? = builder.logDestinationType

    /**
     * The collection of exported log types.
     */
    public val logExports: List<kotlin.String>? = builder.logExports

    /**
     * `true` if logging is on, `false` if logging is off.
     */
    public val loggingEnabled: kotlin.Boolean? = builder.loggingEnabled

    /**
     * The prefix applied to the log file names.
     */
    public val s3KeyPrefix: kotlin.String? = builder.s3KeyPrefix

    /**
     * The status of publishing logs to S3 tables.
     */
    public val s3Tables: S3TablePublishStatus? = builder.s3Tables

    public companion object {
        /**
         * Builds through the DSL, as in EnableLoggingResponse { bucketName = "b" }. Fields not set
         * in the block stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableLoggingResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, with null values printed as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("EnableLoggingResponse(")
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
     * Null fields hash to 0, so a response with every field null hashes to 0. This must cover the
     * same fields as equals, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucketName.hashCode()
        result = 31 * result + (lastFailureMessage.hashCode())
        result = 31 * result + (lastFailureTime.hashCode())
        result = 31 * result + (lastSuccessfulDeliveryTime.hashCode())
        result = 31 * result + (logDestinationType.hashCode())
        result = 31 * result + (logExports.hashCode())
        result = 31 * result + (loggingEnabled.hashCode())
        result = 31 * result + (s3KeyPrefix.hashCode())
        result = 31 * result + (s3Tables.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other gives a null javaClass here, which returns false before the cast below
        // runs.
        if (javaClass != other?.javaClass) return false

        other as EnableLoggingResponse

        if (bucketName != other.bucketName) return false
        if (lastFailureMessage != other.lastFailureMessage) return false
        if (lastFailureTime != other.lastFailureTime) return false
        if (lastSuccessfulDeliveryTime != other.lastSuccessfulDeliveryTime) return false
        if (logDestinationType != other.logDestinationType) return false
        // Lists compare by content and order, so two different lists holding the same log types
        // are equal.
        if (logExports != other.logExports) return false
        if (loggingEnabled != other.loggingEnabled) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false
        if (s3Tables != other.s3Tables) return false

        return true
    }

    /**
     * Starts from this object's values, then applies the block. The logExports list reference is
     * shared with the copy, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EnableLoggingResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the S3 bucket where the log files are stored.
         */
        public var bucketName: kotlin.String? = null

        /**
         * The message indicating that logs failed to be delivered.
         */
        public var lastFailureMessage: kotlin.String? = null

        /**
         * The last time logs failed to be delivered.
         */
        public var lastFailureTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The last time logs were delivered successfully.
         */
        public var lastSuccessfulDeliveryTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The log destination type.
         */
        public var logDestinationType: LogDestinationType? = null

        /**
         * The collection of exported log types.
         */
        public var logExports: List<kotlin.String>? = null

        /**
         * `true` if logging is on, `false` if logging is off.
         */
        public var loggingEnabled: kotlin.Boolean? = null

        /**
         * The prefix applied to the log file names.
         */
        public var s3KeyPrefix: kotlin.String? = null

        /**
         * The status of publishing logs to S3 tables.
         */
        public var s3Tables: S3TablePublishStatus? = null

        // PublishedApi lets the public inline DSL entry points reach this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnableLoggingResponse) : this() {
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

        @PublishedApi
        internal fun build(): EnableLoggingResponse = EnableLoggingResponse(this)

        /**
         * The status of publishing logs to S3 tables.
         */
        public fun s3Tables(block: S3TablePublishStatus.Builder.() -> kotlin.Unit) {
            // Replaces any earlier s3Tables value with a freshly built one. Fields set on the old
            // value are not merged in.
            s3Tables = awsSdkKotlinServicesRedshiftModelS3TablePublishStatusDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged. Null fields stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
