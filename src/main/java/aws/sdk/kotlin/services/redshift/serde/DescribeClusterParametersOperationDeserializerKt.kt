/*
 * Handles the XML side of DescribeClusterParameters. Error responses are parsed as awsQuery errors
 * and thrown, with only ClusterParameterGroupNotFound mapped to a typed fault. Successful bodies
 * are read member by member into the response builder, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParametersResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Never returns normally. A body that is missing or cannot be parsed raises a RedshiftException
 * that wraps the parse failure, and every other case throws the mapped exception.
 */
internal fun throwDescribeClusterParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist on this path, so only the raw response is attached as metadata.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val ex = when(errorDetails.code) {
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed faults and the generic fallback
    // carry the same code, message and response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterParametersOperationBody(builder: DescribeClusterParametersResponse.Builder, payload: ByteArray) {
    val decoder = xmlTagReader(payload)
    // Reading starts from the element returned by unwrapAwsQueryResponse, so the outer response
    // wrapper never reaches the member switch.
    val tag = decoder.unwrapAwsQueryResponse("DescribeClusterParameters")
    do {
        val childTag = tag.nextTag() ?: break
        when(childTag.tagName) {
            "Marker" -> builder.marker = childTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Parameters" -> builder.parameters = deserializeParametersListShape(childTag)
            else -> {} // ignore unknown members
        }
        // Every child is dropped, read or not, so the reader stays lined up on sibling boundaries
        // before it looks for the next tag.
        childTag.drop()
    } while (true)
}
