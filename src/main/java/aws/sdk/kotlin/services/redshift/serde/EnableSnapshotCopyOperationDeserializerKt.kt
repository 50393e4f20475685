/*
 * Holds both result paths of EnableSnapshotCopy, and both work on the raw payload bytes.
 * throwEnableSnapshotCopyError turns an awsQuery error body into a thrown exception.
 * deserializeEnableSnapshotCopyOperationBody reads the success XML, whose only recognised child is
 * Cluster.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws: a modeled error code becomes its fault, any other code a plain RedshiftException.
 */
internal fun throwEnableSnapshotCopyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Fault deserializers receive this copy of the call, whose response carries the same bytes, so
    // they can parse the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws here, inside the try, and is reported the same way as unparseable
        // XML. The cause is kept and no error details are attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Eleven codes are matched as exact strings, and any other code falls to the else branch with
    // the service's message. For example, code IncompatibleOrderableOptions is read by
    // IncompatibleOrderableOptionsDeserializer.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CopyToRegionDisabledFault" -> CopyToRegionDisabledFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceRequestThrottlingFault" -> DependentServiceRequestThrottlingFaultDeserializer().deserialize(context, wrappedCall, payload)
        "IncompatibleOrderableOptions" -> IncompatibleOrderableOptionsDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRetentionPeriodFault" -> InvalidRetentionPeriodFaultDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotCopyAlreadyEnabledFault" -> SnapshotCopyAlreadyEnabledFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotCopyGrantNotFoundFault" -> SnapshotCopyGrantNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownSnapshotCopyRegionFault" -> UnknownSnapshotCopyRegionFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // This is set after the when, so every branch, typed or fallback, gets the response and the
    // parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeEnableSnapshotCopyOperationBody(builder: EnableSnapshotCopyResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("EnableSnapshotCopy")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        // Cluster is decoded by deserializeClusterDocument and any other child is ignored. A
        // second Cluster replaces the first.
        when (curr.tagName) {
            "Cluster" -> builder.cluster = deserializeClusterDocument(curr)
        }
        // drop moves past the rest of the current child, so the next nextTag reaches its sibling.
        curr.drop()
    }
}
