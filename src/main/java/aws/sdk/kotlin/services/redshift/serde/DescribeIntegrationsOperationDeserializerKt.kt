/*
 * Covers both outcomes of a DescribeIntegrations body. throwDescribeIntegrationsError turns an
 * awsQuery error document into a typed exception. deserializeDescribeIntegrationsOperationBody
 * fills the response builder from a success document.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeIntegrationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload into a copied call lets each fault deserializer and the metadata step
    // work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // checkNotNull sits inside the try, so a null payload and an unparsable one both become the
    // same wrapped RedshiftException with null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // IntegrationNotFoundFault and UnsupportedOperation map to their own fault types. Any other
    // code becomes a plain RedshiftException carrying the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "IntegrationNotFoundFault" -> IntegrationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception before it is thrown, so callers see the parsed
    // details on every typed fault.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeIntegrationsOperationBody(builder: DescribeIntegrationsResponse.Builder, payload: ByteArray) {
    // The response wrapper is located by the operation name. The loop then walks the children of
    // the reader it returns.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("DescribeIntegrations")
    while (true) {
        // nextTag returns null after the last child, which returns from the function. Integrations
        // goes to the list-shape reader, Marker is read as text, and other tags are skipped.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "Integrations" -> builder.integrations = deserializeIntegrationListShape(curr)
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Every tag is dropped after handling, so a partly read list shape does not leak its
        // children into the next pass.
        curr.drop()
    }
}
