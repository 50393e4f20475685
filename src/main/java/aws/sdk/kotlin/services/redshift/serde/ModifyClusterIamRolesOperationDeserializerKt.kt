/*
 * Handles ModifyClusterIamRoles response bodies. The error path parses an awsQuery error and
 * throws; the success path copies the Cluster element into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifyClusterIamRolesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A missing or unparseable body is reported as a RedshiftException wrapping the cause, with
    // response metadata set but null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only ClusterNotFound and InvalidClusterState have dedicated faults here; any other code
    // becomes a RedshiftException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata from the parsed code and message is attached to whichever exception was chosen,
    // before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeModifyClusterIamRolesOperationBody(builder: ModifyClusterIamRolesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "ModifyClusterIamRoles")

    // Only the Cluster tag is read; every other tag is dropped unread, and the loop returns when
    // nextTag yields null.
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        if (curr.tagName == "Cluster") {
            builder.cluster = deserializeClusterDocument(curr)
        }
        curr.drop()
    }
}
