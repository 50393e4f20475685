/*
 * Describes a target a cluster can move to: a database version, a maintenance track name and a
 * list of supported operations. All three are nullable and filled through the companion invoke
 * block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A maintenance track that a cluster can be updated to.
 */
public class UpdateTarget private constructor(builder: Builder) {
    public val databaseVersion: String? = builder.databaseVersion
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    /**
     * Null when the builder never set it, which is distinct from an empty list.
     */
    public val supportedOperations: List<SupportedOperation>? = builder.supportedOperations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseVersion: String? = null
        public var maintenanceTrackName: String? = null
        public var supportedOperations: List<SupportedOperation>? = null

        @PublishedApi
        internal fun build(): UpdateTarget = UpdateTarget(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
