/*
 * Turns the HTTP response of the Redshift RevokeEndpointAccess call into either a response object
 * or a thrown exception. deserialize checks the status first. On failure it calls
 * throwRevokeEndpointAccessError, which parses the awsQuery XML error body, chooses a fault
 * deserializer by error code, attaches error metadata and throws. On success, the body function
 * reads the result element tag by tag into the builder, and deserialize then calls correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationStatus
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RevokeEndpointAccessResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

class RevokeEndpointAccessOperationDeserializer : HttpDeserializer.NonStreaming<RevokeEndpointAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeEndpointAccessResponse {
        // throwRevokeEndpointAccessError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwRevokeEndpointAccessError(context, call, payload)

        val builder = RevokeEndpointAccessResponse.Builder()

        // With a null payload no field is read, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) deserializeRevokeEndpointAccessOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwRevokeEndpointAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, and the call is copied with it, so every
    // fault deserializer below receives a call whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing payload is raised here so that it takes the same catch path as a body that
        // fails to parse.
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic RedshiftException that keeps the original cause,
        // with metadata taken from the response alone because no error details exist.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each known code is routed to its own fault deserializer. Any other code falls to a plain
    // RedshiftException carrying the server's message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAuthorizationState" -> InvalidAuthorizationStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidEndpointState" -> InvalidEndpointStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointNotFound" -> EndpointNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointAuthorizationNotFound" -> EndpointAuthorizationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSecurityGroupState" -> InvalidClusterSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // Response and parsed error metadata are attached to whichever exception was chosen, so
    // callers see them on specific faults and on the generic one alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRevokeEndpointAccessOperationBody(builder: RevokeEndpointAccessResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The loop reads child tags from the reader returned by unwrapAwsQueryResponse for this
    // operation name, and stops when nextTag returns null.
    val result = reader.unwrapAwsQueryResponse("RevokeEndpointAccess")
    while (true) {
        val tag = result.nextTag() ?: break
        // A value that fails to convert (enum mapping, boolean, integer or ISO 8601 timestamp) is
        // rethrown as a DeserializationException naming the expected type, so one bad field fails
        // the whole response. Tag names not listed are ignored, and AllowedVPCs is read by the
        // list-shape function.
        when (tag.tagName) {
            "Status" -> builder.status = tag.tryData()
                .mapCatching { AuthorizationStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#AuthorizationStatus`)", it) }
            "AllowedAllVPCs" -> builder.allowedAllVpcs = tag.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "AllowedVPCs" -> builder.allowedVpcs = deserializeVpcIdentifierListShape(tag)
            "ClusterStatus" -> builder.clusterStatus = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AuthorizeTime" -> builder.authorizeTime = tag.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "EndpointCount" -> builder.endpointCount = tag.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Grantee" -> builder.grantee = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Grantor" -> builder.grantor = tag.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> {}
        }
        // drop runs for every tag, whether handled or ignored, before the next nextTag call.
        tag.drop()
    }
}
