/*
 * Holds the two body handlers behind the AuthorizeSnapshotAccess deserializer. The error path
 * parses the awsQuery error envelope, picks a typed exception by its code, attaches error metadata
 * and throws it. The success path strips the query response wrapper and reads the Snapshot element
 * into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing because every path ends in a throw.
 */
internal fun throwAuthorizeSnapshotAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so the per-code deserializers can read
    // the body again.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        // Turning a null payload into an exception here routes it through the same catch as a
        // parse failure, yielding a generic RedshiftException with the cause attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsQuery' error"
        val exception = RedshiftException(message, ex)
        setAseErrorMetadata(exception, callWithBody.response, null)
        throw exception
    }
    val code = errorDetails.code
    // Codes are matched exactly; any unlisted code falls back to a plain RedshiftException
    // carrying the parsed message.
    val exception = when {
        (code == "AuthorizationQuotaExceeded") -> AuthorizationQuotaExceededFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "ClusterSnapshotNotFound") -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "DependentServiceRequestThrottlingFault") -> DependentServiceRequestThrottlingFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "UnsupportedOperation") -> UnsupportedOperationFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "InvalidClusterSnapshotState") -> InvalidClusterSnapshotStateFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "LimitExceededFault") -> LimitExceededFaultDeserializer().deserialize(context, callWithBody, payload)
        (code == "AuthorizationAlreadyExists") -> AuthorizationAlreadyExistsFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is taken from the response that includes the payload, together with the parsed
    // error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeAuthorizeSnapshotAccessOperationBody(builder: AuthorizeSnapshotAccessResponse.Builder, payload: ByteArray) {
    val wrappedPayload = xmlTagReader(payload)

    // The operation name tells unwrapAwsQueryResponse which wrapper elements to skip before the
    // result's child tags.
    val unwrapped = unwrapAwsQueryResponse(wrappedPayload, "AuthorizeSnapshotAccess")

    while (true) {
        // The loop ends when no child tag remains; only Snapshot is read, and any other tag is
        // ignored.
        val curr = unwrapped.nextTag() ?: break
        when {
            curr.tagName == "Snapshot" -> builder.snapshot = deserializeSnapshotDocument(curr)
        }
        // Dropping the tag consumes whatever of it was left unread, so the next nextTag starts at
        // its sibling.
        curr.drop()
    }
}
