/*
 * Holds the output of AuthorizeSnapshotAccess, a single optional Snapshot that is set through a
 * Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the AuthorizeSnapshotAccess operation.
 */
public class AuthorizeSnapshotAccessResponse private constructor(builder: Builder) {
    public val snapshot: Snapshot? = builder.snapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AuthorizeSnapshotAccessResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This is null until set, and build keeps the null rather than supplying a default
         * Snapshot.
         */
        public var snapshot: Snapshot? = null

        @PublishedApi
        internal fun build(): AuthorizeSnapshotAccessResponse = AuthorizeSnapshotAccessResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
