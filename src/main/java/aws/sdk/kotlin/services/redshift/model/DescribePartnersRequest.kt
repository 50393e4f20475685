/*
 * Collects the DescribePartners input as four nullable strings: an account ID, a cluster
 * identifier, a database name and a partner name. They are read from the Builder into a read-only
 * request, and unlike most requests here it has no marker or record limit.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribePartners operation.
 */
public class DescribePartnersRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val databaseName: String? = builder.databaseName
    /**
     * Null when unset; no field is marked required here.
     */
    public val partnerName: String? = builder.partnerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribePartnersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var clusterIdentifier: String? = null
        public var databaseName: String? = null
        public var partnerName: String? = null

        @PublishedApi
        internal fun build(): DescribePartnersRequest = DescribePartnersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
