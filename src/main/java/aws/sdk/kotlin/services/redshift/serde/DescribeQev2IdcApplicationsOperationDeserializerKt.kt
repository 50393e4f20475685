/*
 * Holds the two body-level helpers for DescribeQev2IdcApplications. One maps an awsQuery XML error
 * reply to a typed exception and throws it. The other walks the success XML and fills the response
 * builder. The operation deserializer calls the first on a non-success status and the second
 * otherwise.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeQev2IdcApplicationsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeQev2IdcApplicationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response and call are rebuilt around them.
    // This lets the fault deserializers and the error metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body and an unparseable error document both end up as a generic
        // RedshiftException wrapping the cause, with metadata but no error details.
        if (payload == null) {
            error("unable to parse error from empty response")
        }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val baseEx = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        baseEx.setAseErrorMetadata(wrappedCall.response, null)
        throw baseEx
    }
    
    // Four known codes map to their own fault deserializers. Any other code raises a plain
    // RedshiftException carrying the parsed message.
    when (errorDetails.code) {
        "Qev2IdcApplicationNotExists" -> {
            val baseEx = Qev2IdcApplicationNotExistsFaultDeserializer().deserialize(
                    context,
                    wrappedCall,
                    payload
            )
            baseEx.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseEx
        }
        "DependentServiceAccessDenied" -> {
            val baseEx = DependentServiceAccessDeniedFaultDeserializer().deserialize(
                    context,
                    wrappedCall,
                    payload
            )
            baseEx.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseEx
        }
        "UnsupportedOperation" -> {
            val baseEx = UnsupportedOperationFaultDeserializer().deserialize(
                    context,
                    wrappedCall,
                    payload
            )
            baseEx.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseEx
        }
        "DependentServiceUnavailableFault" -> {
            val baseEx = DependentServiceUnavailableFaultDeserializer().deserialize(
                    context,
                    wrappedCall,
                    payload
            )
            baseEx.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseEx
        }
        else -> {
            val baseEx = RedshiftException(errorDetails.message)
            baseEx.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseEx
        }
    }
}

internal fun deserializeDescribeQev2IdcApplicationsOperationBody(builder: DescribeQev2IdcApplicationsResponse.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    val reader = root.unwrapAwsQueryResponse("DescribeQev2IdcApplications")
    
    
    // Reads child tags until nextTag returns null. Unknown tags are ignored, and a repeated tag
    // overwrites the earlier value.
    do {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Qev2IdcApplications" -> builder.qev2IdcApplications = deserializeQev2IdcApplicationListShape(curr)
        }
        // Dropping the tag skips whatever remains of it, so the next nextTag call starts at its
        // following sibling.
        curr.drop()
    } while (true)
}
