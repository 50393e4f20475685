/*
 * Turns the HTTP result of a DescribeClusterSubnetGroups call into either a response object or a
 * thrown exception. The deserializer class checks the status first. A failed status goes to the
 * error function, which parses an awsQuery error body and chooses an exception by its code. A
 * successful status has its XML body read into a builder by the body function. Error metadata is
 * attached to every exception before it is thrown.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSubnetGroupsResponse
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

internal class DescribeClusterSubnetGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterSubnetGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterSubnetGroupsResponse {
        // The error function returns Nothing, so on a failed status none of the lines below run.
        if (!call.response.status.isSuccess()) throwDescribeClusterSubnetGroupsError(context, call, payload)

        val builder = DescribeClusterSubnetGroupsResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs and a response is
        // still built.
        if (payload != null) deserializeDescribeClusterSubnetGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeClusterSubnetGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy of the call carries the payload, so the code-specific deserializers and the
    // metadata step can read the error body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        // A null payload makes checkNotNull throw. The catch handles that the same way as any
        // parse failure: it throws a generic RedshiftException that keeps the cause and has no
        // parsed details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (err: Exception) {
        val ex = RedshiftException("Failed to parse response as 'awsQuery' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // For example, the code "InvalidTagFault" selects its own deserializer. Any other code,
    // including an unknown one, falls to a plain RedshiftException that carries the service's
    // message.
    val ex = when (details.code) {
        "ClusterSubnetGroupNotFoundFault" -> ClusterSubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(details.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

internal fun deserializeDescribeClusterSubnetGroupsOperationBody(builder: DescribeClusterSubnetGroupsResponse.Builder, payload: ByteArray) {
    val reader = `xmlTagReader`(payload)
    val unwrapReader = reader.unwrapAwsQueryResponse("DescribeClusterSubnetGroups")

    while (true) {
        // nextTag returns null once no child tags remain, which ends the loop.
        val curr = unwrapReader.nextTag() ?: break
        when (curr.tagName) {
            "ClusterSubnetGroups" -> builder.clusterSubnetGroups = deserializeClusterSubnetGroupsShape(curr)
            "Marker" -> {
                val res = curr.tryData()
                // If the tag's text cannot be read, it becomes a DeserializationException that
                // names the expected string type and keeps the original failure as its cause.
                builder.marker = res
                    .recoverCatching { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    .getOrThrow()
            }
            else -> {}
        }
        // Dropping skips whatever is left of the current tag, including unknown tags passed over
        // by the empty else branch. This lets the next nextTag start at a sibling.
        curr.drop()
    }
}
