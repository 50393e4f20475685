/*
 * Handles awsQuery responses for DescribeClusterVersions. throwDescribeClusterVersionsError always
 * throws a RedshiftException that carries error metadata.
 * deserializeDescribeClusterVersionsOperationBody reads the success XML into the response builder,
 * copying the version list and the paging marker.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterVersionsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeClusterVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)

    val errorDetails = try {
        // A null payload and an unparsable one both end in the catch, whose exception gets
        // metadata from the response but no error details.
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // failed to parse the error payload
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, payloadCall.response, null)
        throw err
    }

    // No code has a typed mapping here, so every parsed error becomes a RedshiftException with the
    // service's message.
    val ex = when (errorDetails.code) {

        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterVersionsOperationBody(builder: DescribeClusterVersionsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeClusterVersions")

    while (true) {
        // Parsing stops when the unwrapped element has no more child tags, and any unknown tags
        // are ignored.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "ClusterVersions" -> {
                builder.clusterVersions = deserializeClusterVersionListShape(curr)
            }
            "Marker" -> {
                // If the text of a Marker tag can't be read as a string, the whole deserialization
                // fails instead of leaving the field null.
                builder.marker = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
        }
        curr.drop()
    }
}
