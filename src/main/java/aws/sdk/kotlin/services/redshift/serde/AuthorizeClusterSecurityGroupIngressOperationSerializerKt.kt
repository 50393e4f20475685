/*
 * Turns an AuthorizeClusterSecurityGroupIngressRequest into form-url-encoded bytes. It declares
 * one string descriptor for each of the four input fields and an object descriptor that adds fixed
 * Action and Version literals. It then writes only the non-null fields through serializeStruct and
 * returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeClusterSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizeClusterSecurityGroupIngressOperationBody(context: ExecutionContext, input: AuthorizeClusterSecurityGroupIngressRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Rebuilt on every call; each FormUrlSerialName is the exact key written into the form, with
    // its capitals as shown.
    val CIDRIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CIDRIP"))
    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterSecurityGroupName"))
    val EC2SECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupName"))
    val EC2SECURITYGROUPOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupOwnerId"))
    // Action and Version are QueryLiteral traits of the object, not input fields, so they do not
    // depend on any request value.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AuthorizeClusterSecurityGroupIngressMessage"))
        trait(QueryLiteral("Action", "AuthorizeClusterSecurityGroupIngress"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CIDRIP_DESCRIPTOR)
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPOWNERID_DESCRIPTOR)
    }

    // A null field is skipped, not written empty: with only clusterSecurityGroupName set to sg1,
    // the body holds the object's literals plus a single ClusterSecurityGroupName field.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cidrip?.let { field(CIDRIP_DESCRIPTOR, it) }
        input.clusterSecurityGroupName?.let { field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupName?.let { field(EC2SECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupOwnerId?.let { field(EC2SECURITYGROUPOWNERID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
