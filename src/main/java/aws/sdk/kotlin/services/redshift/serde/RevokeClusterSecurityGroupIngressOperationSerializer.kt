/*
 * Builds the HTTP request for the Redshift RevokeClusterSecurityGroupIngress call as an awsQuery
 * form-encoded POST. The serializer class sets the method and the root path. It hands body
 * creation to the top-level function and adds a form Content-Type only when that body is not
 * empty. The body function declares a descriptor for each field and an object descriptor that
 * carries the fixed Action and Version literals. It then writes only the input properties that are
 * non-null and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeClusterSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RevokeClusterSecurityGroupIngressOperationSerializer : HttpSerializer.NonStreaming<RevokeClusterSecurityGroupIngressRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeClusterSecurityGroupIngressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRevokeClusterSecurityGroupIngressOperationBody(context, input))
        // setMissing leaves alone any Content-Type already on the builder, and no header is added
        // when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/**
 * Serialize the given input into a byte array
 */
internal fun serializeRevokeClusterSecurityGroupIngressOperationBody(context: ExecutionContext, input: RevokeClusterSecurityGroupIngressRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // These descriptors are built again on every call, and each FormUrlSerialName gives the form
    // key its value is written under.
    val CIDRIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CIDRIP"))
    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterSecurityGroupName"))
    val EC2SECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupName"))
    val EC2SECURITYGROUPOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EC2SecurityGroupOwnerId"))
    // The QueryLiteral traits hold the fixed Action and Version pairs for the form serializer, so
    // they do not depend on any input property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RevokeClusterSecurityGroupIngressMessage"))
        trait(QueryLiteral("Action", "RevokeClusterSecurityGroupIngress"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CIDRIP_DESCRIPTOR)
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPOWNERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped, so an unset value sends no key at all rather than an
        // empty one. For example, with only cidrip and clusterSecurityGroupName set, the fields
        // written are CIDRIP and ClusterSecurityGroupName.
        input.cidrip?.let { field(CIDRIP_DESCRIPTOR, it) }
        input.clusterSecurityGroupName?.let { field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupName?.let { field(EC2SECURITYGROUPNAME_DESCRIPTOR, it) }
        input.ec2SecurityGroupOwnerId?.let { field(EC2SECURITYGROUPOWNERID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
