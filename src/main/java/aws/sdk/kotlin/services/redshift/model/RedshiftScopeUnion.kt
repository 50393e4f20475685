package aws.sdk.kotlin.services.redshift.model

/**
 * A Redshift scope for a Redshift IAM Identity Center application.
 */
public sealed class RedshiftScopeUnion {
    public data class Connect(val value: aws.sdk.kotlin.services.redshift.model.Connect) : RedshiftScopeUnion()
    /**
     * Carries no payload, so the content of an unrecognized member is not kept.
     */
    public object SdkUnknown : RedshiftScopeUnion()
}
