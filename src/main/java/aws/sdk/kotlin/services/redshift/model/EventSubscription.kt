/*
 * Describes an event subscription: its identifiers, SNS topic ARN, source type and IDs, event
 * categories, severity, status, enabled flag, creation time and tags. Instances are immutable and
 * are built by running a block on a new Builder through the companion invoke. The private
 * constructor reads each field once and leaves unset fields null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes event subscriptions.
 */
public class EventSubscription private constructor(builder: Builder) {
    public val custSubscriptionId: String? = builder.custSubscriptionId
    public val customerAwsId: String? = builder.customerAwsId
    /**
     * A nullable Boolean, so null means the value was not given, which is distinct from false.
     */
    public val enabled: Boolean? = builder.enabled
    public val eventCategoriesList: List<String>? = builder.eventCategoriesList
    public val severity: String? = builder.severity
    public val snsTopicArn: String? = builder.snsTopicArn
    public val sourceIdsList: List<String>? = builder.sourceIdsList
    public val sourceType: String? = builder.sourceType
    public val status: String? = builder.status
    public val subscriptionCreationTime: Instant? = builder.subscriptionCreationTime
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventSubscription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var custSubscriptionId: String? = null
        public var customerAwsId: String? = null
        public var enabled: Boolean? = null
        public var eventCategoriesList: List<String>? = null
        public var severity: String? = null
        public var snsTopicArn: String? = null
        public var sourceIdsList: List<String>? = null
        public var sourceType: String? = null
        public var status: String? = null
        public var subscriptionCreationTime: Instant? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): EventSubscription = EventSubscription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
