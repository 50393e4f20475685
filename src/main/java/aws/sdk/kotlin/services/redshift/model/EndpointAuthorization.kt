package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An authorization for a cluster to be reached from another account through a VPC endpoint.
 */
public class EndpointAuthorization private constructor(builder: Builder) {
    public val allowedAllVpcs: Boolean? = builder.allowedAllVpcs
    public val allowedVpcs: List<String>? = builder.allowedVpcs
    public val authorizeTime: Instant? = builder.authorizeTime
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterStatus: String? = builder.clusterStatus
    public val endpointCount: Int? = builder.endpointCount
    public val grantee: String? = builder.grantee
    public val grantor: String? = builder.grantor
    public val status: AuthorizationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EndpointAuthorization = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedAllVpcs: Boolean? = null
        public var allowedVpcs: List<String>? = null
        public var authorizeTime: Instant? = null
        public var clusterIdentifier: String? = null
        public var clusterStatus: String? = null
        public var endpointCount: Int? = null
        public var grantee: String? = null
        public var grantor: String? = null
        public var status: AuthorizationStatus? = null

        @PublishedApi
        internal fun build(): EndpointAuthorization = EndpointAuthorization(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
