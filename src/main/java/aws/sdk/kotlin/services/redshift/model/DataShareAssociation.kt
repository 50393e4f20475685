/*
 * Immutable record of one link between a datashare and a consumer: consumer id and region, write
 * permissions from both sides, a DataShareStatus, and creation and status-change times as Instant
 * values. Values come from a Builder filled inside invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an association between a datashare and a consumer.
 */
public class DataShareAssociation private constructor(builder: Builder) {
    /**
     * consumerAcceptedWrites and producerAllowedWrites are separate nullable flags, and build does
     * not compare them.
     */
    public val consumerAcceptedWrites: Boolean? = builder.consumerAcceptedWrites
    public val consumerIdentifier: String? = builder.consumerIdentifier
    public val consumerRegion: String? = builder.consumerRegion
    public val createdDate: Instant? = builder.createdDate
    public val producerAllowedWrites: Boolean? = builder.producerAllowedWrites
    /**
     * May be DataShareStatus.SdkUnknown, which keeps a status string that matches none of the
     * named cases.
     */
    public val status: DataShareStatus? = builder.status
    public val statusChangeDate: Instant? = builder.statusChangeDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataShareAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumerAcceptedWrites: Boolean? = null
        public var consumerIdentifier: String? = null
        public var consumerRegion: String? = null
        public var createdDate: Instant? = null
        public var producerAllowedWrites: Boolean? = null
        public var status: DataShareStatus? = null
        public var statusChangeDate: Instant? = null

        @PublishedApi
        internal fun build(): DataShareAssociation = DataShareAssociation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
