package aws.sdk.kotlin.services.redshift.model

/**
 * The service integrations of a Redshift IAM Identity Center application.
 */
public sealed class ServiceIntegrationsUnion {
    public data class LakeFormation(val value: List<aws.sdk.kotlin.services.redshift.model.LakeFormationScopeUnion>) : ServiceIntegrationsUnion()
    public data class Redshift(val value: List<aws.sdk.kotlin.services.redshift.model.RedshiftScopeUnion>) : ServiceIntegrationsUnion()
    /**
     * A single shared object, so it carries no data from the unknown member.
     */
    public object SdkUnknown : ServiceIntegrationsUnion()
}
