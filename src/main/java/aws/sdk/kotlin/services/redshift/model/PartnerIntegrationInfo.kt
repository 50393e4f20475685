/*
 * Holds one partner integration's database, partner name, status with its message, and creation
 * and update times. It is an immutable object built from a Builder through the companion invoke.
 * The times are smithy Instant values and status uses the PartnerIntegrationStatus sealed class.
 * Nothing is validated, so any field left unset comes back null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a partner integration.
 */
public class PartnerIntegrationInfo private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val databaseName: String? = builder.databaseName
    public val partnerName: String? = builder.partnerName
    /**
     * May hold PartnerIntegrationStatus.SdkUnknown for any status string that fromValue does not
     * list.
     */
    public val status: PartnerIntegrationStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PartnerIntegrationInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var databaseName: String? = null
        public var partnerName: String? = null
        public var status: PartnerIntegrationStatus? = null
        public var statusMessage: String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal fun build(): PartnerIntegrationInfo = PartnerIntegrationInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
