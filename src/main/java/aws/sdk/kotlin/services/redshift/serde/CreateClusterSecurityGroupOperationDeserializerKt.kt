/*
 * Converts CreateClusterSecurityGroup replies: failures become a thrown RedshiftException, and
 * successes fill a CreateClusterSecurityGroupResponse builder from XML. Errors follow a fixed
 * order. The payload is wrapped back onto the response, and the awsQuery envelope is parsed. The
 * code then selects a typed fault deserializer or a generic exception, and the response metadata
 * is set just before the throw. The success body is read under the operation's result wrapper.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreateClusterSecurityGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload passed in, so the typed deserializers and
    // setAseErrorMetadata read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch(ex: Exception) {
        // No error details were parsed on this path, so null is passed for them.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Wire codes do not always match the fault class names. "QuotaExceeded.ClusterSecurityGroup"
    // maps to ClusterSecurityGroupQuotaExceededFaultDeserializer, so the string must match the
    // code exactly.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterSecurityGroupAlreadyExists" -> ClusterSecurityGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "QuotaExceeded.ClusterSecurityGroup" -> ClusterSecurityGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateClusterSecurityGroupOperationBody(builder: CreateClusterSecurityGroupResponse.Builder, payload: ByteArray) {
    val reader = payload.xmlTagReader()
        .unwrapAwsQueryResponse("CreateClusterSecurityGroup")
    while (true) {
        val tag = reader.nextTag() ?: break
        // Repeated ClusterSecurityGroup tags overwrite the builder field, so the last one read
        // wins.
        when (tag.tagName) {
            "ClusterSecurityGroup" -> builder.clusterSecurityGroup = deserializeClusterSecurityGroupDocument(tag)
        }
        // drop the tag in case the member deserializer didn't exhaust the input down to this current depth
        tag.drop()
    }
}
