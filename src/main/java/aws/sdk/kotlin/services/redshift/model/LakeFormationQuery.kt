/*
 * Holds a Lake Formation query scope. The inline companion invoke builds it from a Builder whose
 * single authorization field is read once into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lake Formation query scope of an IAM Identity Center application.
 */
public class LakeFormationQuery private constructor(builder: Builder) {
    /**
     * Null when the block never sets it, because build applies no check.
     */
    public val authorization: ServiceAuthorization? = builder.authorization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LakeFormationQuery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authorization: ServiceAuthorization? = null

        @PublishedApi
        internal fun build(): LakeFormationQuery = LakeFormationQuery(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
