/*
 * Carries the DescribeQev2IdcApplications input: an application ARN plus a marker and a record
 * limit. These are gathered in a Builder and copied into this request when the companion invoke
 * calls build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeQev2IdcApplications operation.
 */
public class DescribeQev2IdcApplicationsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Null when the lambda leaves it unset; the request then holds no ARN at all rather than a
     * default.
     */
    public val qev2IdcApplicationArn: String? = builder.qev2IdcApplicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeQev2IdcApplicationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var qev2IdcApplicationArn: String? = null

        @PublishedApi
        internal fun build(): DescribeQev2IdcApplicationsRequest = DescribeQev2IdcApplicationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
