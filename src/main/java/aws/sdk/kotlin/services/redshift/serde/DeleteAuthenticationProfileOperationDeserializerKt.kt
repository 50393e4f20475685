/*
 * Handles both outcomes of a DeleteAuthenticationProfile call. The error function parses an
 * awsQuery error body, picks a modeled fault deserializer by error code or falls back to a plain
 * RedshiftException, attaches error metadata and throws. The body function reads the success
 * fields from the unwrapped response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteAuthenticationProfileResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeleteAuthenticationProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, and that is what the fault deserializers and
    // the metadata receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here and is caught below, so an empty error response surfaces as
        // the parse-failure RedshiftException with the IllegalStateException as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist on this path, so null is passed.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // For the code "AuthenticationProfileNotFoundFault", that fault's deserializer reads the body.
    // An unlisted code gives a plain RedshiftException with the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "AuthenticationProfileNotFoundFault" -> AuthenticationProfileNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAuthenticationProfileRequestFault" -> InvalidAuthenticationProfileRequestFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached whichever branch produced ex.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteAuthenticationProfileOperationBody(builder: DeleteAuthenticationProfileResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("DeleteAuthenticationProfile")
    while (true) {
        // Running out of child tags returns, leaving unmatched fields unset.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "AuthenticationProfileName" -> builder.authenticationProfileName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#AuthenticationProfileNameString`)", it) }
        }
        curr.drop()
    }
}
