/*
 * Holds the ModifyEndpointAccess inputs, an endpoint name and a list of security group ID strings,
 * as vals read from a Builder configured inside the companion invoke lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyEndpointAccess operation.
 */
public class ModifyEndpointAccessRequest private constructor(builder: Builder) {
    public val endpointName: String? = builder.endpointName
    /**
     * Null and an empty list are kept as distinct values; no filtering is applied.
     */
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyEndpointAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endpointName: String? = null
        public var vpcSecurityGroupIds: List<String>? = null

        @PublishedApi
        internal fun build(): ModifyEndpointAccessRequest = ModifyEndpointAccessRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
