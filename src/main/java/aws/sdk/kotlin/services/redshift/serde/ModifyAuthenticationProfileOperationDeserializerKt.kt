/*
 * Holds the two body parsers for ModifyAuthenticationProfile. One maps an awsQuery error reply to
 * a typed exception and throws it. The other reads the success XML into the response builder. The
 * operation deserializer calls the error path on a non-success status and the body path otherwise.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifyAuthenticationProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body, already read, is re-attached to a copied call, so the code-specific deserializers
    // below can read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull and is handled like any other parse failure. It is wrapped
    // in a generic RedshiftException that keeps the original cause, and the metadata is set with
    // no details because none were parsed.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val cause = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(cause, wrappedResponse, null)
        throw cause
    }

    // Each known error code picks its own deserializer, which reads the whole payload again. Any
    // other code produces a plain RedshiftException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidAuthenticationProfileRequestFault" -> InvalidAuthenticationProfileRequestFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AuthenticationProfileQuotaExceededFault" -> AuthenticationProfileQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AuthenticationProfileNotFoundFault" -> AuthenticationProfileNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // The parsed code and message are applied to whichever exception was chosen, so typed and
    // generic errors carry the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyAuthenticationProfileOperationBody(builder: ModifyAuthenticationProfileResponse.Builder, payload: ByteArray) {
    // The members sit inside ModifyAuthenticationProfileResult, within the
    // ModifyAuthenticationProfileResponse root.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ModifyAuthenticationProfile")
    // Reads until no tags remain. Unknown elements are skipped, so extra response fields do not
    // break parsing. Fields that are absent stay unset on the builder.
    while (true) {
        // nextTag returns null once the result element is used up, and that ends parsing.
        val curr = unwrapped.nextTag() ?: return
        // If a matched tag's text cannot be read, the whole parse fails with a
        // DeserializationException that names the expected shape and keeps the underlying error as
        // its cause.
        when (curr.tagName) {
            "AuthenticationProfileContent" -> builder.authenticationProfileContent = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AuthenticationProfileName" -> builder.authenticationProfileName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#AuthenticationProfileNameString`)", it) }
        }
        // Dropping consumes the tag's remaining content, whether it matched or not, so the next
        // nextTag call starts at the following sibling.
        curr.drop()
    }
}
