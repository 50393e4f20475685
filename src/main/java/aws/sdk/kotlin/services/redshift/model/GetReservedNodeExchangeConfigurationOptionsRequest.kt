/*
 * Carries the input of GetReservedNodeExchangeConfigurationOptions: an action type, a cluster or
 * snapshot identifier, and marker and maxRecords values. It is built through the Builder in the
 * companion invoke block. Nothing here requires either identifier or checks that only one of them
 * is set.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the GetReservedNodeExchangeConfigurationOptions operation.
 */
public class GetReservedNodeExchangeConfigurationOptionsRequest private constructor(builder: Builder) {
    public val actionType: ReservedNodeExchangeActionType? = builder.actionType
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val marker: String? = builder.marker
    /**
     * No range check here; zero, a negative number or null is stored as given.
     */
    public val maxRecords: Int? = builder.maxRecords
    public val snapshotIdentifier: String? = builder.snapshotIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReservedNodeExchangeConfigurationOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionType: ReservedNodeExchangeActionType? = null
        public var clusterIdentifier: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var snapshotIdentifier: String? = null

        @PublishedApi
        internal fun build(): GetReservedNodeExchangeConfigurationOptionsRequest = GetReservedNodeExchangeConfigurationOptionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
