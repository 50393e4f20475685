/*
 * Throws the RedshiftException for a failed DeleteClusterParameterGroup call, parsing the awsQuery
 * error body and picking the exception type from its code.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteClusterParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An absent payload raises inside the try, so it fails the same way as an unparsable body: a
    // generic RedshiftException with the cause and null error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Two codes have typed faults; any other code falls back to a plain RedshiftException with the
    // parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterParameterGroupState" -> InvalidClusterParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
