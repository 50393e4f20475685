/*
 * Raises the exception for a failed DeleteHsmConfiguration call and never returns normally. The
 * payload is parsed as an awsQuery error, and its code chooses the not-found or invalid-state
 * fault deserializer, or a generic RedshiftException. Error metadata is set before throwing.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteHsmConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // checkNotNull throws inside the try, so a null payload is reported the same way as
    // unparseable bytes.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code other than the two listed becomes a generic RedshiftException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "HsmConfigurationNotFoundFault" -> HsmConfigurationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidHsmConfigurationStateFault" -> InvalidHsmConfigurationStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // Here the metadata includes the parsed error details, which the parse-failure path could not
    // supply.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
