/*
 * Describes one IAM Identity Center application as an immutable object of thirteen nullable
 * fields, copied from a Builder when build runs inside the companion invoke. Besides its ARNs,
 * names and onboarding status, it carries four lists: authorized token issuers, service
 * integrations, SSO tag keys and tags. Nothing is checked at build time, so any field left unset
 * comes back null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a Redshift IAM Identity Center application.
 */
public class RedshiftIdcApplication private constructor(builder: Builder) {
    public val applicationType: ApplicationType? = builder.applicationType
    public val authorizedTokenIssuerList: List<AuthorizedTokenIssuer>? = builder.authorizedTokenIssuerList
    public val iamRoleArn: String? = builder.iamRoleArn
    public val idcDisplayName: String? = builder.idcDisplayName
    public val idcInstanceArn: String? = builder.idcInstanceArn
    public val idcManagedApplicationArn: String? = builder.idcManagedApplicationArn
    /**
     * A plain String rather than a sealed class, so any status text is kept as it is without being
     * mapped.
     */
    public val idcOnboardStatus: String? = builder.idcOnboardStatus
    public val identityNamespace: String? = builder.identityNamespace
    public val redshiftIdcApplicationArn: String? = builder.redshiftIdcApplicationArn
    public val redshiftIdcApplicationName: String? = builder.redshiftIdcApplicationName
    /**
     * Each list is stored as set on the builder; a null list and an empty list remain distinct.
     */
    public val serviceIntegrations: List<ServiceIntegrationsUnion>? = builder.serviceIntegrations
    public val ssoTagKeys: List<String>? = builder.ssoTagKeys
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RedshiftIdcApplication = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationType: ApplicationType? = null
        public var authorizedTokenIssuerList: List<AuthorizedTokenIssuer>? = null
        public var iamRoleArn: String? = null
        public var idcDisplayName: String? = null
        public var idcInstanceArn: String? = null
        public var idcManagedApplicationArn: String? = null
        public var idcOnboardStatus: String? = null
        public var identityNamespace: String? = null
        public var redshiftIdcApplicationArn: String? = null
        public var redshiftIdcApplicationName: String? = null
        public var serviceIntegrations: List<ServiceIntegrationsUnion>? = null
        public var ssoTagKeys: List<String>? = null
        public var tags: List<Tag>? = null

        /**
         * Reads all thirteen builder properties once, so later reassignments on the builder leave
         * this object unchanged.
         */
        @PublishedApi
        internal fun build(): RedshiftIdcApplication = RedshiftIdcApplication(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
