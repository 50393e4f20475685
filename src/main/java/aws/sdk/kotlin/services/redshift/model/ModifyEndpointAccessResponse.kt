package aws.sdk.kotlin.services.redshift.model

/**
 * Describes an endpoint access.
 */
class ModifyEndpointAccessResponse private constructor(builder: Builder) {
    /**
     * The DNS address of the endpoint.
     */
    val address: String? = builder.address

    /**
     * The cluster identifier of the cluster associated with the endpoint.
     */
    val clusterIdentifier: String? = builder.clusterIdentifier

    /**
     * The time (UTC) that the endpoint was created.
     */
    val endpointCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endpointCreateTime

    /**
     * The name of the endpoint.
     */
    val endpointName: String? = builder.endpointName

    /**
     * The status of the endpoint.
     */
    val endpointStatus: String? = builder.endpointStatus

    /**
     * The port number on which the cluster accepts incoming connections.
     */
    val port: Int? = builder.port

    /**
     * The AWS account ID associated with an Amazon Redshift-managed Endpoint.
     */
    val resourceOwner: String? = builder.resourceOwner

    /**
     * The subnet group name where Amazon Redshift chooses to deploy the endpoint.
     */
    val subnetGroupName: String? = builder.subnetGroupName

    /**
     * The connection endpoint for connecting to an Amazon Redshift cluster through the proxy.
     */
    val vpcEndpoint: aws.sdk.kotlin.services.redshift.model.VpcEndpoint? = builder.vpcEndpoint

    /**
     * The security groups associated with the endpoint.
     */
    val vpcSecurityGroups: List<aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership>? =
        builder.vpcSecurityGroups

    /**
     * Starts from a builder holding this instance's values, so the block only needs to set what
     * changes, and this instance is left as is. The security group list is passed by reference,
     * not copied.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ModifyEndpointAccessResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        /**
         * Lets callers write ModifyEndpointAccessResponse { port = 5439 }. Any property the block
         * leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): ModifyEndpointAccessResponse = Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order, printing null ones as "null". Only the last entry
     * has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("ModifyEndpointAccessResponse(")
        append("address=$address,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("endpointCreateTime=$endpointCreateTime,")
        append("endpointName=$endpointName,")
        append("endpointStatus=$endpointStatus,")
        append("port=$port,")
        append("resourceOwner=$resourceOwner,")
        append("subnetGroupName=$subnetGroupName,")
        append("vpcEndpoint=$vpcEndpoint,")
        append("vpcSecurityGroups=$vpcSecurityGroups")
        append(")")
    }

    /**
     * Must cover the same properties as equals. Each null property adds 0, so an instance with
     * every property null hashes to 0. Port adds its own Int value.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (endpointCreateTime?.hashCode() ?: 0)
        result = 31 * result + (endpointName?.hashCode() ?: 0)
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        result = 31 * result + (port ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpoint?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is. The class is final, so this matches only
        // another ModifyEndpointAccessResponse.
        if (other == null || this::class != other::class) return false

        other as ModifyEndpointAccessResponse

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
     * The constructors are internal but published, so the inline copy and the companion invoke can
     * call them from callers' code.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * The DNS address of the endpoint.
         */
        var address: String? = null

        /**
         * The cluster identifier of the cluster associated with the endpoint.
         */
        var clusterIdentifier: String? = null

        /**
         * The time (UTC) that the endpoint was created.
         */
        var endpointCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the endpoint.
         */
        var endpointName: String? = null

        /**
         * The status of the endpoint.
         */
        var endpointStatus: String? = null

        /**
         * The port number on which the cluster accepts incoming connections.
         */
        var port: Int? = null

        /**
         * The AWS account ID associated with an Amazon Redshift-managed Endpoint.
         */
        var resourceOwner: String? = null

        /**
         * The subnet group name where Amazon Redshift chooses to deploy the endpoint.
         */
        var subnetGroupName: String? = null

        /**
         * The connection endpoint for connecting to an Amazon Redshift cluster through the proxy.
         */
        var vpcEndpoint: aws.sdk.kotlin.services.redshift.model.VpcEndpoint? = null

        /**
         * The security groups associated with the endpoint.
         */
        var vpcSecurityGroups: List<aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership>? = null

        /**
         * Copies each property one by one. A property added to the class but not here would be
         * lost by copy.
         */
        @PublishedApi
        internal constructor(x: ModifyEndpointAccessResponse) : this() {
            this.address = x.address
            this.clusterIdentifier = x.clusterIdentifier
            this.endpointCreateTime = x.endpointCreateTime
            this.endpointName = x.endpointName
            this.endpointStatus = x.endpointStatus
            this.port = x.port
            this.resourceOwner = x.resourceOwner
            this.subnetGroupName = x.subnetGroupName
            this.vpcEndpoint = x.vpcEndpoint
            this.vpcSecurityGroups = x.vpcSecurityGroups
        }

        /**
         * Performs no validation: every property may be null when the response is built.
         */
        @PublishedApi
        internal fun build(): ModifyEndpointAccessResponse = ModifyEndpointAccessResponse(this)

        /**
         * Builds a new VpcEndpoint from the block and replaces any earlier value instead of
         * editing it.
         */
        fun vpcEndpoint(block: aws.sdk.kotlin.services.redshift.model.VpcEndpoint.Builder.() -> Unit) {
            this.vpcEndpoint = awsSdkKotlinServicesRedshiftModelVpcEndpointDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
