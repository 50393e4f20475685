/*
 * Gathers the inputs for revoking snapshot access as four nullable strings. They are set inside a
 * Builder lambda and copied into the private constructor by build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the RevokeSnapshotAccess operation.
 */
public class RevokeSnapshotAccessRequest private constructor(builder: Builder) {
    public val accountWithRestoreAccess: String? = builder.accountWithRestoreAccess
    /**
     * snapshotArn and snapshotIdentifier are independent fields; nothing here requires one, both
     * or neither, so build() accepts any mix.
     */
    public val snapshotArn: String? = builder.snapshotArn
    public val snapshotClusterIdentifier: String? = builder.snapshotClusterIdentifier
    public val snapshotIdentifier: String? = builder.snapshotIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RevokeSnapshotAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountWithRestoreAccess: String? = null
        public var snapshotArn: String? = null
        public var snapshotClusterIdentifier: String? = null
        public var snapshotIdentifier: String? = null

        @PublishedApi
        internal fun build(): RevokeSnapshotAccessRequest = RevokeSnapshotAccessRequest(this)

        /**
         * Its body is empty, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
