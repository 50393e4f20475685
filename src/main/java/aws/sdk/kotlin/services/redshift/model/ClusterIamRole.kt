/*
 * Pairs an IAM role ARN with the status of applying that role, both set through a Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An IAM role that a cluster may use to access other services.
 */
public class ClusterIamRole private constructor(builder: Builder) {
    /**
     * This is a plain String, so any status text is stored unchanged.
     */
    public val applyStatus: String? = builder.applyStatus
    public val iamRoleArn: String? = builder.iamRoleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterIamRole = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applyStatus: String? = null
        public var iamRoleArn: String? = null

        @PublishedApi
        internal fun build(): ClusterIamRole = ClusterIamRole(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
