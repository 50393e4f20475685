package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwAuthorizeEndpointAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointAuthorizationAlreadyExists" -> EndpointAuthorizationAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointAuthorizationsPerClusterLimitExceeded" -> EndpointAuthorizationsPerClusterLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAuthorizationState" -> InvalidAuthorizationStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeAuthorizeEndpointAccessOperationBody(builder: AuthorizeEndpointAccessResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The result element holds the members of one EndpointAuthorization.
    val authorization = deserializeEndpointAuthorizationDocument(root.unwrapAwsQueryResponse("AuthorizeEndpointAccess"))
    builder.allowedAllVpcs = authorization.allowedAllVpcs
    builder.allowedVpcs = authorization.allowedVpcs
    builder.authorizeTime = authorization.authorizeTime
    builder.clusterIdentifier = authorization.clusterIdentifier
    builder.clusterStatus = authorization.clusterStatus
    builder.endpointCount = authorization.endpointCount
    builder.grantee = authorization.grantee
    builder.grantor = authorization.grantor
    builder.status = authorization.status
}
