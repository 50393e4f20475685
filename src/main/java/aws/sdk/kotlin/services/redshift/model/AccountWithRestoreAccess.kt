/*
 * Holds an account id and alias, both nullable. invoke runs the caller's block on a new builder
 * and constructs the object from it, and each property is read from the builder once, at
 * construction.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An account that is authorized to restore a snapshot.
 */
public class AccountWithRestoreAccess private constructor(builder: Builder) {
    public val accountAlias: String? = builder.accountAlias
    public val accountId: String? = builder.accountId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccountWithRestoreAccess = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountAlias: String? = null
        public var accountId: String? = null

        @PublishedApi
        internal fun build(): AccountWithRestoreAccess = AccountWithRestoreAccess(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
