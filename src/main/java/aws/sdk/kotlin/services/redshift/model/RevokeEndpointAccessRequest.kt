/*
 * Collects the inputs for revoking endpoint access as four nullable fields. The companion invoke
 * applies the caller's lambda to a new Builder, and build() copies the values into the private
 * constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the RevokeEndpointAccess operation.
 */
public class RevokeEndpointAccessRequest private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val force: Boolean? = builder.force
    /**
     * The list reference is taken as given, so if a mutable list is changed after build(), those
     * changes show through this property.
     */
    public val vpcIds: List<String>? = builder.vpcIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RevokeEndpointAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var clusterIdentifier: String? = null
        public var force: Boolean? = null
        public var vpcIds: List<String>? = null

        @PublishedApi
        internal fun build(): RevokeEndpointAccessRequest = RevokeEndpointAccessRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
