/*
 * Turns a failed DeleteQev2IdcApplication HTTP response into a thrown exception. The payload is
 * parsed as an awsQuery error document, and its code picks one of four fault deserializers; any
 * other code falls back to a RedshiftException built from the parsed message. Every path throws,
 * so the function returns Nothing.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteQev2IdcApplicationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is paired with the payload that was already read, and the call is copied, so
    // the fault deserializers and the attached metadata work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws here and is caught below, so an empty error response becomes the
        // parse-failure RedshiftException with the original exception as its cause.
        val data = payload ?: error("unable to parse error from empty response")

        parseAwsQueryErrorResponse(data)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist on this path, so null is passed and only the response is
        // attached.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly: a code of UnsupportedOperation goes to its fault deserializer,
    // while a code not listed here reaches the else branch.
    when (errorDetails.code) {
        
            "Qev2IdcApplicationNotExists" -> {
                val err = Qev2IdcApplicationNotExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
            }
            
            "DependentServiceAccessDenied" -> {
                val err = DependentServiceAccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
            }
            
            "UnsupportedOperation" -> {
                val err = UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
            }
            
            "DependentServiceUnavailableFault" -> {
                val err = DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw err
            }
        
        else -> {
            val err = RedshiftException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
}
