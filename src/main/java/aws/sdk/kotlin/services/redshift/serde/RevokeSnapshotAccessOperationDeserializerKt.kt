/*
 * Maps a failed RevokeSnapshotAccess response onto a typed exception, and reads the Snapshot
 * element from a successful one. The error path wraps the payload back into the response and
 * parses the awsQuery error envelope, then dispatches on its code to a fault deserializer. Any
 * unmatched code falls through to a generic RedshiftException. Every exit of the error function is
 * a throw, as its Nothing return type requires.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RevokeSnapshotAccessResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwRevokeSnapshotAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so each fault deserializer below
    // receives the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails: ErrorDetails = try {
        // A null payload becomes an exception that the catch turns into the parse-failure
        // RedshiftException, whose metadata is set with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // A matched code throws its own fault with metadata attached; the empty else lets any other
    // code reach the generic exception below.
    when (errorDetails.code) {
        "ClusterSnapshotNotFound" -> throw ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AuthorizationNotFound" -> throw AuthorizationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "UnsupportedOperation" -> throw UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessToSnapshotDenied" -> throw AccessToSnapshotDeniedFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {
        }
    }
    
    val err = RedshiftException(
        errorDetails.message
    )
    
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    
    throw err
}

internal fun deserializeRevokeSnapshotAccessOperationBody(builder: RevokeSnapshotAccessResponse.Builder, payload: ByteArray) {
    
    val root = xmlTagReader(payload)
    // Descends into the response wrapper named after the operation; the loop then walks its child
    // tags until nextTag returns null.
    val wrapperDecoder = root.unwrapAwsQueryResponse("RevokeSnapshotAccess")
    
    while (true) {
        val curr = wrapperDecoder.nextTag() ?: break
        when {
            curr.tagName == "Snapshot" -> builder.snapshot = deserializeSnapshotDocument(curr)
        }
        // Each tag is dropped after inspection, including unknown ones, so its unread content is
        // skipped before the next sibling is read.
        curr.drop()
    }
}
