/*
 * Parses responses for the reset-cluster-parameter-group call in both directions, error and
 * success. On error, the payload is read as an awsQuery error document. A missing or unparseable
 * body becomes a generic RedshiftException, and a parsed error code picks a fault deserializer or
 * falls back to a generic exception. On success, the body is unwrapped from its query response
 * element and two string tags are read into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwResetClusterParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload-wrapped response into the fault deserializers and the
    // metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        when (payload) {
            // A null payload throws inside the try, so it is reported through the same catch as a
            // malformed body.
            null -> error("unable to parse error from empty response")
            else -> parseAwsQueryErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist at this point, so the metadata is set from the response alone.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, code "InvalidClusterParameterGroupState" uses its fault deserializer, while any
    // unlisted code yields a RedshiftException with the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterParameterGroupState" -> InvalidClusterParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeResetClusterParameterGroupOperationBody(builder: ResetClusterParameterGroupResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val start = rootDecoder.unwrapAwsQueryResponse("ResetClusterParameterGroup")

    while (true) {
        // The loop ends when no sibling tag remains. Tags other than the two names below are
        // passed over.
        val curr = start.nextTag() ?: break
        when (curr.tagName) {
            "ParameterGroupName" -> {
                // A tag whose text cannot be read raises a deserialization error with this
                // expected-type message.
                builder.parameterGroupName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            "ParameterGroupStatus" -> {
                builder.parameterGroupStatus = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
        }
        // Dropping the current tag skips whatever it still holds before the next tag is read.
        curr.drop()
    }
}
