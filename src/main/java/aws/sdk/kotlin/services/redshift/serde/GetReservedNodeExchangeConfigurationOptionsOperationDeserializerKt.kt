/*
 * Holds the awsQuery XML handling for GetReservedNodeExchangeConfigurationOptions replies. The
 * error path attaches the payload to a copied call and parses the error code. It then picks a
 * matching fault deserializer or a plain RedshiftException, attaches metadata and throws. The
 * success path unwraps the query envelope and walks the result's child elements into the response
 * builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeConfigurationOptionsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetReservedNodeExchangeConfigurationOptionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Attaches the already-read bytes to a new response and copies the call around it, so the
    // fault deserializers receive a call that carries the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // A null payload raises IllegalStateException, which the catch below turns into the same
        // RedshiftException as a malformed body.
        val data = payload ?: error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(data)
    } catch (ex: Exception) {
        // No error details exist at this point, so only the response itself is attached as
        // metadata.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response) }
    }

    // Codes not listed here fall back to a plain RedshiftException with the parsed message.
    val ex = when (errorDetails.code) {
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // response is the payload-carrying copy; the code-specific faults and the fallback both get
    // it, plus the parsed details, before being thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeGetReservedNodeExchangeConfigurationOptionsOperationBody(builder: GetReservedNodeExchangeConfigurationOptionsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("GetReservedNodeExchangeConfigurationOptions")
    while (true) {
        // A null tag ends the loop once no child elements remain.
        val tag = unwrapped.nextTag() ?: break
        when (tag.tagName) {
            "Marker" -> builder.marker = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ReservedNodeConfigurationOptionList" -> builder.reservedNodeConfigurationOptionList = deserializeReservedNodeConfigurationOptionListShape(tag)
        }
        // Consumes the rest of the current element, so children not matched above are skipped and
        // the next nextTag starts at a sibling.
        tag.drop()
    }
}
