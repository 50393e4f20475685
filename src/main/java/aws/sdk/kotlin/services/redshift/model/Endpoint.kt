/*
 * Describes a connection endpoint as an immutable value with an optional address, port and list of
 * VPC endpoints. It is created through the companion invoke or copy; both apply a block to a
 * Builder and then call build. equals, hashCode and toString cover the same three fields in the
 * same order, so equal endpoints always hash alike.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a connection endpoint.
 */
public class Endpoint private constructor(builder: Builder) {
    /**
     * The DNS address of the Cluster.
     */
    public val address: String? = builder.address

    /**
     * The port that the database engine is listening on.
     */
    public val port: Int? = builder.port

    /**
     * Describes a connection endpoint.
     */
    public val vpcEndpoints: List<VpcEndpoint>? = builder.vpcEndpoints

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = "Endpoint(" +
            "address=$address," +
            "port=$port," +
            "vpcEndpoints=$vpcEndpoints)"

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        // The port adds its own Int value, and null counts as 0. For example, a null address and
        // port 80 give 31*0+80 = 80 before the list is folded in.
        result = 31 * result + (port ?: 0)
        // A list's hash depends on element order, so the same VPC endpoints in another order
        // usually hash differently.
        result = 31 * result + (vpcEndpoints?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (address != other.address) return false
        if (port != other.port) return false
        // List equality is element-wise and order-sensitive, and a null list is not equal to an
        // empty one.
        if (vpcEndpoints != other.vpcEndpoints) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The DNS address of the Cluster.
         */
        public var address: String? = null

        /**
         * The port that the database engine is listening on.
         */
        public var port: Int? = null

        /**
         * Describes a connection endpoint.
         */
        public var vpcEndpoints: List<VpcEndpoint>? = null

        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.port = x.port
            // The list reference is shared rather than copied, so the source and the copy hold the
            // same list object.
            this.vpcEndpoints = x.vpcEndpoints
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
