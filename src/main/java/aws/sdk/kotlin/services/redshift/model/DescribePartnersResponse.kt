/*
 * Holds a DescribePartners result, which is only a nullable list of PartnerIntegrationInfo entries
 * with no marker field. It is built from a Builder configured through the companion invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribePartners operation.
 */
public class DescribePartnersResponse private constructor(builder: Builder) {
    public val partnerIntegrationInfoList: List<PartnerIntegrationInfo>? = builder.partnerIntegrationInfoList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribePartnersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Assigning this in the lambda replaces any earlier list; nothing appends to it.
         */
        public var partnerIntegrationInfoList: List<PartnerIntegrationInfo>? = null

        @PublishedApi
        internal fun build(): DescribePartnersResponse = DescribePartnersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
