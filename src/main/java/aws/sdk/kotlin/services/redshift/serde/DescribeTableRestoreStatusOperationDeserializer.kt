/*
 * Turns the HTTP reply of the DescribeTableRestoreStatus call into a response object or a thrown
 * exception. deserialize checks the status first, and a non-success status goes to
 * throwDescribeTableRestoreStatusError, which never returns. Only success replies reach the
 * builder. A success body is read as awsQuery XML by
 * deserializeDescribeTableRestoreStatusOperationBody, which fills the builder that deserialize
 * then finishes and builds.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTableRestoreStatusResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class DescribeTableRestoreStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTableRestoreStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTableRestoreStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeTableRestoreStatusError(context, call, payload)
        }
        val builder = DescribeTableRestoreStatusResponse.Builder()
        // A null payload skips parsing, so marker and tableRestoreStatusDetails stay unset on the
        // builder.
        if (payload != null) {
            deserializeDescribeTableRestoreStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeTableRestoreStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copy puts the payload on its response, so the specific fault deserializers and the error
    // metadata can read the body again.
    val callWithBody = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        // Note: awsQuery deserializer reports errors in XML
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // If we are unable to parse details from the response then we are unable to determine what kind
        // of service exception to throw, therefore fall back and throw the base exception so the
        // consumer has some information about the failure
        val baseEx = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        baseEx.setAseErrorMetadata(callWithBody.response, null)
        throw baseEx
    }

    // Only the codes ClusterNotFound and TableRestoreNotFoundFault map to specific exceptions; any
    // other code becomes the base exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "TableRestoreNotFoundFault" -> TableRestoreNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> RedshiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeDescribeTableRestoreStatusOperationBody(builder: DescribeTableRestoreStatusResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    // Child tags are read from the decoder returned for the DescribeTableRestoreStatus wrapper,
    // not from the root.
    val wrappedDecoder = rootDecoder.unwrapAwsQueryResponse("DescribeTableRestoreStatus")

    while (true) {
        val curr = wrappedDecoder.nextTag() ?: break
        // Tags with other names match no branch and are passed over.
        when (curr.tagName) {
            "Marker" -> {
                builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "TableRestoreStatusDetails" -> {
                builder.tableRestoreStatusDetails = deserializeTableRestoreStatusListShape(curr)
            }
        }
        // drop is called on every tag, matched or not, so the next nextTag call moves on to a
        // sibling element.
        curr.drop()
    }
}
