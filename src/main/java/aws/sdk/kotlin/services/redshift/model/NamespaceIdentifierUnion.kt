package aws.sdk.kotlin.services.redshift.model

/**
 * Identifies a namespace: either a provisioned cluster or a serverless namespace.
 */
public sealed class NamespaceIdentifierUnion {
    public data class ProvisionedIdentifier(val value: aws.sdk.kotlin.services.redshift.model.ProvisionedIdentifier) : NamespaceIdentifierUnion()
    public data class ServerlessIdentifier(val value: aws.sdk.kotlin.services.redshift.model.ServerlessIdentifier) : NamespaceIdentifierUnion()
    /**
     * This variant carries no payload, so every unrecognized variant is equal to every other and
     * its content is not kept.
     */
    public object SdkUnknown : NamespaceIdentifierUnion()
}
