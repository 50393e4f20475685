/*
 * Describes an integration as returned by ModifyIntegration: identifiers and ARNs, a creation
 * Instant, a status, a KMS key id, an encryption-context map, tags and a list of IntegrationError
 * values. All eleven fields are nullable vals read from a Builder that a caller fills inside the
 * companion invoke lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the ModifyIntegration operation.
 */
public class ModifyIntegrationResponse private constructor(builder: Builder) {
    /**
     * The val takes the builder's map at construction; a null map and an empty map remain
     * different values.
     */
    public val additionalEncryptionContext: Map<String, String>? = builder.additionalEncryptionContext
    public val createTime: Instant? = builder.createTime
    public val description: String? = builder.description
    /**
     * Taken from the builder as given, so null, empty and populated lists all pass through
     * unchanged.
     */
    public val errors: List<IntegrationError>? = builder.errors
    public val integrationArn: String? = builder.integrationArn
    public val integrationName: String? = builder.integrationName
    public val kmsKeyId: String? = builder.kmsKeyId
    public val sourceArn: String? = builder.sourceArn
    public val status: ZeroEtlIntegrationStatus? = builder.status
    public val tags: List<Tag>? = builder.tags
    public val targetArn: String? = builder.targetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyIntegrationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalEncryptionContext: Map<String, String>? = null
        public var createTime: Instant? = null
        public var description: String? = null
        public var errors: List<IntegrationError>? = null
        public var integrationArn: String? = null
        public var integrationName: String? = null
        public var kmsKeyId: String? = null
        public var sourceArn: String? = null
        public var status: ZeroEtlIntegrationStatus? = null
        public var tags: List<Tag>? = null
        public var targetArn: String? = null

        @PublishedApi
        internal fun build(): ModifyIntegrationResponse = ModifyIntegrationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
