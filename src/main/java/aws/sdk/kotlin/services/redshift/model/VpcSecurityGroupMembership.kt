/*
 * Pairs a VPC security group id with a status string. Both are nullable and filled through a
 * Builder inside the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the members of a VPC security group.
 */
public class VpcSecurityGroupMembership private constructor(builder: Builder) {
    /**
     * A plain String rather than a sealed type, so whatever status text is set passes through
     * unchecked.
     */
    public val status: String? = builder.status
    public val vpcSecurityGroupId: String? = builder.vpcSecurityGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VpcSecurityGroupMembership = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: String? = null
        public var vpcSecurityGroupId: String? = null

        @PublishedApi
        internal fun build(): VpcSecurityGroupMembership = VpcSecurityGroupMembership(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
