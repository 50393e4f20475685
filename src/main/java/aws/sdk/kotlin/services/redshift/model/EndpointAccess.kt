package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a Redshift-managed VPC endpoint.
 */
public class EndpointAccess private constructor(builder: Builder) {
    /**
     * The DNS address of the endpoint.
     */
    public val address: String? = builder.address

    /**
     * The cluster identifier of the cluster associated with the endpoint.
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier

    /**
     * The time (UTC) that the endpoint was created.
     */
    public val endpointCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endpointCreateTime

    /**
     * The name of the endpoint.
     */
    public val endpointName: String? = builder.endpointName

    /**
     * The status of the endpoint.
     */
    public val endpointStatus: String? = builder.endpointStatus

    /**
     * The port number on which the cluster accepts incoming connections.
     */
    public val port: Int? = builder.port

    /**
     * The AWS account ID of the owner of the endpoint.
     */
    public val resourceOwner: String? = builder.resourceOwner

    /**
     * The subnet group name where Amazon Redshift chooses to deploy the endpoint.
     */
    public val subnetGroupName: String? = builder.subnetGroupName

    /**
     * The connection endpoint for connecting to an Amazon Redshift cluster through the
     * proxy.
     */
    public val vpcEndpoint: VpcEndpoint? = builder.vpcEndpoint

    /**
     * The security group that the endpoint belongs to.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * Fields the block never sets stay null. Build applies no checks, so an instance with
         * every field null is valid.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): EndpointAccess = Builder().apply(block).build()
    }

    /**
     * Nested objects and lists print through their own toString, and null fields print as null.
     */
    override fun toString(): String = "EndpointAccess(" +
            "address=$address," +
            "clusterIdentifier=$clusterIdentifier," +
            "endpointCreateTime=$endpointCreateTime," +
            "endpointName=$endpointName," +
            "endpointStatus=$endpointStatus," +
            "port=$port," +
            "resourceOwner=$resourceOwner," +
            "subnetGroupName=$subnetGroupName," +
            "vpcEndpoint=$vpcEndpoint," +
            "vpcSecurityGroups=$vpcSecurityGroups)"

    /**
     * Mixes fields in declaration order with multiplier 31. This must cover the same fields that
     * equals compares, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (endpointCreateTime?.hashCode() ?: 0)
        result = 31 * result + (endpointName?.hashCode() ?: 0)
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        // Null port and port 0 both add 0, so they hash alike even though equals treats them as
        // different.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpoint?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all ten fields match. Instants compare by value, and lists
     * compare by their elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointAccess

        if (address != other.address) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (endpointCreateTime != other.endpointCreateTime) return false
        if (endpointName != other.endpointName) return false
        if (endpointStatus != other.endpointStatus) return false
        if (port != other.port) return false
        if (resourceOwner != other.resourceOwner) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (vpcEndpoint != other.vpcEndpoint) return false
        if (vpcSecurityGroups != other.vpcSecurityGroups) return false

        return true
    }

    /**
     * Fields the block leaves unset keep this instance's values. Assign null to clear one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EndpointAccess = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The DNS address of the endpoint.
         */
        public var address: String? = null

        /**
         * The cluster identifier of the cluster associated with the endpoint.
         */
        public var clusterIdentifier: String? = null

        /**
         * The time (UTC) that the endpoint was created.
         */
        public var endpointCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the endpoint.
         */
        public var endpointName: String? = null

        /**
         * The status of the endpoint.
         */
        public var endpointStatus: String? = null

        /**
         * The port number on which the cluster accepts incoming connections.
         */
        public var port: Int? = null

        /**
         * The AWS account ID of the owner of the endpoint.
         */
        public var resourceOwner: String? = null

        /**
         * The subnet group name where Amazon Redshift chooses to deploy the endpoint.
         */
        public var subnetGroupName: String? = null

        /**
         * The connection endpoint for connecting to an Amazon Redshift cluster through the
         * proxy.
         */
        public var vpcEndpoint: VpcEndpoint? = null

        /**
         * The security group that the endpoint belongs to.
         */
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        // Every field must be carried over here, or copy() would return null for the one left out.
        @PublishedApi
        internal constructor(x: EndpointAccess) : this() {
            this.address = x.address
            this.clusterIdentifier = x.clusterIdentifier
            this.endpointCreateTime = x.endpointCreateTime
            this.endpointName = x.endpointName
            this.endpointStatus = x.endpointStatus
            this.port = x.port
            this.resourceOwner = x.resourceOwner
            this.subnetGroupName = x.subnetGroupName
            // The nested endpoint and the security group list are shared by reference with the
            // source, not duplicated.
            this.vpcEndpoint = x.vpcEndpoint
            this.vpcSecurityGroups = x.vpcSecurityGroups
        }

        @PublishedApi
        internal fun build(): EndpointAccess = EndpointAccess(this)

        /**
         * The connection endpoint for connecting to an Amazon Redshift cluster through the
         * proxy.
         */
        public inline fun vpcEndpoint(block: VpcEndpoint.Builder.() -> Unit) {
            // Builds a fresh VpcEndpoint from the block alone and drops any value already set
            // rather than merging into it.
            this.vpcEndpoint = VpcEndpoint(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
