/*
 * Holds three nullable ARN strings for a Query Editor v2 Identity Center application, copied once
 * from a Builder when build runs inside the companion invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a Query Editor v2 IAM Identity Center application.
 */
public class Qev2IdcApplication private constructor(builder: Builder) {
    public val idcInstanceArn: String? = builder.idcInstanceArn
    public val idcManagedApplicationArn: String? = builder.idcManagedApplicationArn
    public val qev2IdcApplicationArn: String? = builder.qev2IdcApplicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Qev2IdcApplication = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idcInstanceArn: String? = null
        public var idcManagedApplicationArn: String? = null
        public var qev2IdcApplicationArn: String? = null

        @PublishedApi
        internal fun build(): Qev2IdcApplication = Qev2IdcApplication(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
