/*
 * Handles both outcomes of RevokeClusterSecurityGroupIngress. The error function parses the
 * awsQuery error body, maps its code to one of three modelled faults or a generic
 * RedshiftException, attaches metadata, and throws. The body function unwraps the operation's
 * awsQuery result and reads the ClusterSecurityGroup element into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RevokeClusterSecurityGroupIngressResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwRevokeClusterSecurityGroupIngressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload already read, and the call is copied with it, so
    // the chosen fault deserializer and the metadata step work from those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws inside the try and so becomes the parse-failure exception below.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // When parsing fails there are no error details, so null is passed and only the response
        // contributes metadata.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // For example, code AuthorizationNotFound yields an AuthorizationNotFoundFault, while a code
    // not listed yields a RedshiftException with the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "AuthorizationNotFound" -> AuthorizationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSecurityGroupNotFound" -> ClusterSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSecurityGroupState" -> InvalidClusterSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata from the parsed details is attached to the chosen exception before it propagates.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRevokeClusterSecurityGroupIngressOperationBody(builder: RevokeClusterSecurityGroupIngressResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Steps past the awsQuery response wrapper for this operation, so the loop sees the result's
    // fields.
    val unwrapped = root.unwrapAwsQueryResponse("RevokeClusterSecurityGroupIngress")
    while (true) {
        // Returns once the result is exhausted; only ClusterSecurityGroup is read, and other tags
        // are dropped.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "ClusterSecurityGroup" -> builder.clusterSecurityGroup = deserializeClusterSecurityGroupDocument(curr)
        }
        curr.drop()
    }
}
