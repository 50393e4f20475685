/*
 * Handles both outcomes of a DescribeNodeConfigurationOptions body. The error function parses an
 * awsQuery error document and maps its code to one of five fault deserializers or a generic
 * RedshiftException. It attaches metadata and always throws. The body function unwraps the success
 * document and fills the option list and marker on the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeNodeConfigurationOptionsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeNodeConfigurationOptionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewrapping the payload into a copy of the call hands every fault deserializer below the same
    // bytes together with the response they came from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull inside the try. It ends, like malformed XML, as a
    // RedshiftException wrapping the cause, with null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // A code of ClusterNotFound builds the cluster fault from the payload. A code outside these
    // five falls back to RedshiftException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessToSnapshotDenied" -> AccessToSnapshotDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSnapshotState" -> InvalidClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // The parsed details go onto whichever exception was chosen, so metadata is present before the
    // single throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

/**
 * Callers pass a non-null payload, since the success path checks for null before calling in.
 */
internal fun deserializeDescribeNodeConfigurationOptionsOperationBody(builder: DescribeNodeConfigurationOptionsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DescribeNodeConfigurationOptions")
    while (true) {
        // Tag names match case-sensitively. Unknown tags take the empty else branch and are
        // dropped like the rest.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "NodeConfigurationOptionList" -> builder.nodeConfigurationOptionList = deserializeNodeConfigurationOptionListShape(curr)
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> {}
        }
        // drop after each tag keeps the loop at the child level of the unwrapped response.
        curr.drop()
    }
}
