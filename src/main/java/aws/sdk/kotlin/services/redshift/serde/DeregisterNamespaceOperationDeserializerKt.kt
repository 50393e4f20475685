/*
 * Handles both outcomes of a DeregisterNamespace call. On error, the payload is parsed as an
 * awsQuery error, and its code picks either a typed fault deserializer or a generic
 * RedshiftException, which gets error metadata before it is thrown. On success, the body is
 * unwrapped from its DeregisterNamespace response element, and the Status tag is mapped to a
 * NamespaceRegistrationStatus.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeregisterNamespaceResponse
import aws.sdk.kotlin.services.redshift.model.NamespaceRegistrationStatus
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeregisterNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the response, so the fault deserializers and the
    // error metadata both work from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An absent body fails here and surfaces as the parse-failure exception below, with null
        // error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // For example, the code ClusterNotFound yields the fault built by
    // ClusterNotFoundFaultDeserializer, while an unlisted code gives a RedshiftException carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNamespaceFault" -> InvalidNamespaceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeregisterNamespaceOperationBody(builder: DeregisterNamespaceResponse.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    val unwrapped = root.unwrapAwsQueryResponse("DeregisterNamespace")
    loop@while (true) {
        val reader = unwrapped.nextTag() ?: break
        when (reader.tagName) {
            else -> {
                when {
                    reader.tagName == "Status" -> {
                        // A value that cannot be read, or one that fromValue rejects, raises a
                        // DeserializationException; other child tags are skipped.
                        builder.status = reader.tryData().mapCatching { NamespaceRegistrationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#NamespaceRegistrationStatus`)", it) }
                    }
                 }
            }
        }
        reader.drop()
    }
    return
}
