/*
 * Turns a failed DescribeClusterParameterGroups HTTP response into a thrown exception, and reads
 * the XML body of a successful one into a response builder. The error path parses the awsQuery
 * error envelope, chooses a typed fault deserializer by error code, and falls back to a plain
 * RedshiftException. The body path unwraps the operation's response element and walks its children
 * once.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsResponse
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
 * The return type is Nothing because every path ends in a throw, so a caller that finds a
 * non-success status never continues past this call.
 */
internal fun throwDescribeClusterParameterGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that has already been read, so the fault
    // deserializers below can read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload is raised here so it takes the same catch path as a malformed body and
        // ends as a RedshiftException with no parsed error details.
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Any code not listed, such as "Throttling", falls to the else branch and keeps only the
    // service's message text.
    val ex = when(errorDetails.code) {
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterParameterGroupsOperationBody(builder: DescribeClusterParameterGroupsResponse.Builder, payload: ByteArray) {
    val decoder = xmlTagReader(payload)
    val tag = decoder.unwrapAwsQueryResponse("DescribeClusterParameterGroups")
    do {
        // A null from nextTag means there are no more children, and that ends the loop.
        val childTag = tag.nextTag() ?: break
        when(childTag.tagName) {
            "Marker" -> builder.marker = childTag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ParameterGroups" -> builder.parameterGroups = deserializeParameterGroupListShape(childTag)
            else -> {} // ignore unknown members
        }
        // Dropping the child skips whatever content is left unread, so the next nextTag call
        // starts at the following sibling even for ignored members.
        childTag.drop()
    } while (true)
}
