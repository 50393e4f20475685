/*
 * Immutable description of a datashare: its ARN, producer ARN, type, manager, consumer
 * associations and whether publicly accessible consumers are allowed. A Builder is filled in the
 * invoke block, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a datashare.
 */
public class DataShare private constructor(builder: Builder) {
    /**
     * Nullable Boolean, so it has three states: true, false, or null when never set.
     */
    public val allowPubliclyAccessibleConsumers: Boolean? = builder.allowPubliclyAccessibleConsumers
    public val dataShareArn: String? = builder.dataShareArn
    public val dataShareAssociations: List<DataShareAssociation>? = builder.dataShareAssociations
    public val dataShareType: DataShareType? = builder.dataShareType
    public val managedBy: String? = builder.managedBy
    public val producerArn: String? = builder.producerArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataShare = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowPubliclyAccessibleConsumers: Boolean? = null
        public var dataShareArn: String? = null
        /**
         * Each entry is a DataShareAssociation describing one consumer link.
         */
        public var dataShareAssociations: List<DataShareAssociation>? = null
        public var dataShareType: DataShareType? = null
        public var managedBy: String? = null
        public var producerArn: String? = null

        @PublishedApi
        internal fun build(): DataShare = DataShare(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
