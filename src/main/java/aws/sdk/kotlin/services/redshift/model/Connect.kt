/*
 * Wraps a single optional ServiceAuthorization value; invoke sets it on a Builder and build
 * returns the immutable Connect.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Redshift connect scope of an IAM Identity Center application.
 */
public class Connect private constructor(builder: Builder) {
    public val authorization: ServiceAuthorization? = builder.authorization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Connect = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when the block leaves it unassigned; build accepts that without a check.
         */
        public var authorization: ServiceAuthorization? = null

        @PublishedApi
        internal fun build(): Connect = Connect(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
