/*
 * Returns the ModifyClusterMaintenance output as an immutable object with one optional Cluster,
 * assigned in a Builder lambda and read once by build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ModifyClusterMaintenance operation.
 */
public class ModifyClusterMaintenanceResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyClusterMaintenanceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal fun build(): ModifyClusterMaintenanceResponse = ModifyClusterMaintenanceResponse(this)

        /**
         * Returns the same builder untouched, since the apply block is empty.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
