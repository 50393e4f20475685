/*
 * Handles both outcomes of a DescribeClusterSecurityGroups call. On error, the payload is parsed
 * as an awsQuery error document, and its code picks a specific fault deserializer or falls back to
 * a generic RedshiftException. In either case the error metadata is attached before the exception
 * is thrown. On success, the XML body is unwrapped from the operation's response wrapper, and the
 * known child tags are copied into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSecurityGroupsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeClusterSecurityGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The fault deserializers and the metadata receive this copied call, whose response carries
    // the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload and a parse failure end the same way: a RedshiftException wrapping the
        // cause, with metadata set but no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // An unrecognised code still throws, as a plain RedshiftException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterSecurityGroupNotFound" -> ClusterSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterSecurityGroupsOperationBody(builder: DescribeClusterSecurityGroupsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val reader = unwrapAwsQueryResponse(root, "DescribeClusterSecurityGroups")

    while (true) {
        // The loop ends when nextTag returns null. Unknown tags are ignored but still dropped, so
        // reading moves past their content to the next sibling.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ClusterSecurityGroups" -> builder.clusterSecurityGroups = deserializeClusterSecurityGroupsShape(curr)
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
}
