/*
 * Holds the output of a snapshot access revoke as one optional Snapshot. It is built by applying a
 * lambda to a Builder whose build() calls the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the RevokeSnapshotAccess operation.
 */
public class RevokeSnapshotAccessResponse private constructor(builder: Builder) {
    public val snapshot: Snapshot? = builder.snapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RevokeSnapshotAccessResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null when the lambda leaves it unset.
         */
        public var snapshot: Snapshot? = null

        @PublishedApi
        internal fun build(): RevokeSnapshotAccessResponse = RevokeSnapshotAccessResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
