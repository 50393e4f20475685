/*
 * Handles both outcomes of UpdatePartnerStatus. On failure, the awsQuery error body is parsed, a
 * modeled fault is chosen by error code and thrown with metadata attached. On success,
 * DatabaseName and PartnerName are copied from the unwrapped response into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun throwUpdatePartnerStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the payload bytes, so each fault deserializer and
    // the metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check. Like any parse failure, the resulting exception is
        // caught and rethrown as a generic RedshiftException with response metadata but no error
        // details.
        check(payload != null) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes match exactly and lack the Fault suffix, e.g. PartnerNotFound builds a
    // PartnerNotFoundFault from the same payload. Every branch throws, so the line below runs only
    // for unmatched codes.
    when (errorDetails.code) {
        "ClusterNotFound" -> throw ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "UnauthorizedPartnerIntegration" -> throw UnauthorizedPartnerIntegrationFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "UnsupportedOperation" -> throw UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "PartnerNotFound" -> throw PartnerNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    throw RedshiftException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeUpdatePartnerStatusOperationBody(builder: UpdatePartnerStatusResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read from inside the response wrapper found for UpdatePartnerStatus.
    val unwrapped = root.unwrapAwsQueryResponse("UpdatePartnerStatus")

    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // Tag names other than DatabaseName and PartnerName match no branch and are skipped by the
        // drop below.
        when (curr.tagName) {
            "DatabaseName" -> builder.databaseName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#PartnerIntegrationDatabaseName`)" }
            "PartnerName" -> builder.partnerName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#PartnerIntegrationPartnerName`)" }
        }
        curr.drop()
    }
}
