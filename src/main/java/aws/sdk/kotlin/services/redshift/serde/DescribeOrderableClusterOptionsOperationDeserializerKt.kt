/*
 * Turns a raw DescribeOrderableClusterOptions HTTP reply into either a thrown RedshiftException or
 * values on a response builder. Error bodies are parsed as awsQuery XML error documents. Success
 * bodies are walked tag by tag under the operation's result wrapper, which fills in the marker and
 * the list of orderable options.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeOrderableClusterOptionsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeOrderableClusterOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val parsedDetails = try {
        // A null payload fails here and, like any other parse failure, is wrapped below into a
        // RedshiftException that has no parsed details.
        check(payload != null) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // wrap parsing exception
        val parseException = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // No error code gets its own type for this operation, so every code becomes a plain
    // RedshiftException with the parsed message.
    val ex = when (parsedDetails.code) {
        else -> RedshiftException(parsedDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, parsedDetails)
    throw ex
}

internal fun deserializeDescribeOrderableClusterOptionsOperationBody(builder: DescribeOrderableClusterOptionsResponse.Builder, payload: ByteArray) {
    val rootTag = xmlTagReader(payload)
    val reader = unwrapAwsQueryResponse(rootTag, "DescribeOrderableClusterOptions")
    loop@ while (true) {
        val curr = reader.nextTag() ?: break // end of input
        when (curr.tagName) {
            "Marker" -> {
                // Marker text that cannot be read as a string fails the whole body.
                builder.marker = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "OrderableClusterOptions" -> {
                builder.orderableClusterOptions = deserializeOrderableClusterOptionsListShape(curr)
            }
        }
        // Dropping the tag skips whatever it still holds, so unknown elements are ignored and the
        // next nextTag call reads a sibling.
        curr.drop()
    }
}
