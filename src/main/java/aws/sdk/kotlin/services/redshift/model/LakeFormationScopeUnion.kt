package aws.sdk.kotlin.services.redshift.model

/**
 * A Lake Formation scope for a Redshift IAM Identity Center application.
 */
public sealed class LakeFormationScopeUnion {
    /**
     * Fully qualified because this nested class's own name would otherwise shadow the model type.
     */
    public data class LakeFormationQuery(val value: aws.sdk.kotlin.services.redshift.model.LakeFormationQuery) : LakeFormationScopeUnion()
    public object SdkUnknown : LakeFormationScopeUnion()
}
