/*
 * Handles both outcomes of a RegisterNamespace call at the byte level. throwRegisterNamespaceError
 * parses an awsQuery error document and throws an exception chosen by its error code, falling back
 * to a plain RedshiftException. deserializeRegisterNamespaceOperationBody reads the success XML,
 * unwraps the RegisterNamespace result element and sets the builder's status.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NamespaceRegistrationStatus
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RegisterNamespaceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwRegisterNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response and the call, so the per-error
    // deserializers and the error metadata both see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body or a parse failure becomes a RedshiftException that wraps the cause and
        // carries the response but no parsed error details.
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // Re-throw with synthetic client exception
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Any code other than these three falls through to the generic exception below.
    when (errorDetails.code) {
        "ClusterNotFound" -> throw ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "InvalidClusterState" -> throw InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "InvalidNamespaceFault" -> throw InvalidNamespaceFaultDeserializer().deserialize(context, wrappedCall, payload)
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
    val base = RedshiftException(errorDetails.message)
    base.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw base
}

internal fun deserializeRegisterNamespaceOperationBody(builder: RegisterNamespaceResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "RegisterNamespace")
    run foldLoop@ {
        while (true) {
            // Children of the unwrapped result are read until none remain; only Status is kept,
            // parsed through NamespaceRegistrationStatus.fromValue.
            val curr = unwrapped.nextTag() ?: return@foldLoop
            when (curr.tagName) {
                "Status" -> builder.status = curr.tryData().parse { NamespaceRegistrationStatus.fromValue(it) }.getOrDeserializeErr("expected (enum: `com.amazonaws.redshift#NamespaceRegistrationStatus`)")
            }

            curr.drop()
        }
    }
}
