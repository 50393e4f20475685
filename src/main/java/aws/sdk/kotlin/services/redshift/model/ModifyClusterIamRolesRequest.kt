/*
 * Collects the ModifyClusterIamRoles inputs, role lists to add and remove, a cluster identifier
 * and a default role string, into a read-only request built from a Builder configured in a lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyClusterIamRoles operation.
 */
public class ModifyClusterIamRolesRequest private constructor(builder: Builder) {
    /**
     * Lists are taken from the builder as given: null and empty stay distinct, and no duplicate
     * removal or overlap check against removeIamRoles happens here.
     */
    public val addIamRoles: List<String>? = builder.addIamRoles
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    public val removeIamRoles: List<String>? = builder.removeIamRoles

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyClusterIamRolesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addIamRoles: List<String>? = null
        public var clusterIdentifier: String? = null
        public var defaultIamRoleArn: String? = null
        public var removeIamRoles: List<String>? = null

        @PublishedApi
        internal fun build(): ModifyClusterIamRolesRequest = ModifyClusterIamRolesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
