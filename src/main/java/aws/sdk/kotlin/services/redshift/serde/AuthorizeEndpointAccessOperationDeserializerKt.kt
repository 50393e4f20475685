/*
 * Holds both halves of reading an AuthorizeEndpointAccess reply. One function maps an awsQuery
 * error body to the matching Redshift fault and throws it. The other copies the fields of a
 * success body into a response builder. Both read the payload bytes the HTTP deserializer passes
 * in.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationStatus
import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns, because every path ends in a throw, so the caller can use it as a guard with no
 * else branch.
 */
internal fun throwAuthorizeEndpointAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload bytes so the fault deserializers and the metadata
    // step are handed a call that carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws inside the try, so it is reported through the same wrapper as a
        // malformed body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic RedshiftException that keeps the cause and gets
        // response metadata but null error details, since none were parsed.
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // The error code picks the fault type. For example, "ClusterNotFound" builds a
    // ClusterNotFoundFault from the same payload, while an unlisted code falls back to a
    // RedshiftException with only the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointAuthorizationAlreadyExists" -> EndpointAuthorizationAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointAuthorizationsPerClusterLimitExceeded" -> EndpointAuthorizationsPerClusterLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAuthorizationState" -> InvalidAuthorizationStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, the fallback included.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeAuthorizeEndpointAccessOperationBody(builder: AuthorizeEndpointAccessResponse.Builder, payload: ByteArray) {
    // The loop reads the children of what unwrapAwsQueryResponse returns for
    // "AuthorizeEndpointAccess", not the children of the document root.
    val result = xmlTagReader(payload).unwrapAwsQueryResponse("AuthorizeEndpointAccess")
    while (true) {
        val curr = result.nextTag() ?: break
        // Unknown tag names are ignored. A known tag whose text fails to parse as its type, such
        // as EndpointCount "abc", throws DeserializationException.
        when (curr.tagName) {
            "AllowedAllVPCs" -> builder.allowedAllVpcs = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "AllowedVPCs" -> builder.allowedVpcs = deserializeVpcIdentifierListShape(curr)
            "AuthorizeTime" -> builder.authorizeTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterStatus" -> builder.clusterStatus = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "EndpointCount" -> builder.endpointCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "Grantee" -> builder.grantee = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Grantor" -> builder.grantor = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { AuthorizationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#AuthorizationStatus`)", it) }
        }
        // Each child is dropped after the match, read or not, so its leftover content is skipped
        // before the next sibling.
        curr.drop()
    }
}
