/*
 * Converts a failed DeleteHsmClientCertificate response into an exception and never returns. The
 * awsQuery error code in the payload picks the not-found or invalid-state fault deserializer, or a
 * generic RedshiftException. Metadata is attached to that exception before it is thrown.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteHsmClientCertificateError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A missing payload and a malformed one both end here as a RedshiftException wrapping the
    // cause, with null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The fault deserializers get wrappedCall, so they read the same bytes that were already
    // parsed.
    val ex = when (errorDetails.code) {
        "HsmClientCertificateNotFoundFault" -> HsmClientCertificateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidHsmClientCertificateStateFault" -> InvalidHsmClientCertificateStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // The parsed details are passed here, unlike the parse-failure path, which passes null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
