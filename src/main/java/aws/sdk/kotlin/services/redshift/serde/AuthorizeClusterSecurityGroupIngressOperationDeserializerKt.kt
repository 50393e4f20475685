/*
 * Handles both outcomes of AuthorizeClusterSecurityGroupIngress under the awsQuery XML protocol.
 * On error, the code is parsed from the body and mapped to one of four fault deserializers, or to
 * a generic RedshiftException. Error metadata is attached and the exception is thrown. On success,
 * the operation's result element is unwrapped and its ClusterSecurityGroup child fills the
 * response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeClusterSecurityGroupIngressResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwAuthorizeClusterSecurityGroupIngressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response and call are rebuilt around them. This
    // lets the fault deserializers and the error metadata work from a response that carries the
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload fails checkNotNull inside the try, so it is handled the same way as a parse
    // failure. Both become a RedshiftException that wraps the cause and carries metadata from the
    // response alone, with null error details.
    val errorDetails: ErrorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val errorCode = errorDetails.code
    // Each known code maps to one modeled fault.
    when (errorCode) {
        "ClusterSecurityGroupNotFound" -> {
            val err = ClusterSecurityGroupNotFoundFaultDeserializer()
                .deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AuthorizationQuotaExceeded" -> {
            val err = AuthorizationQuotaExceededFaultDeserializer()
                .deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidClusterSecurityGroupState" -> {
            val err = InvalidClusterSecurityGroupStateFaultDeserializer()
                .deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AuthorizationAlreadyExists" -> {
            val err = AuthorizationAlreadyExistsFaultDeserializer()
                .deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // This is reached only when the code matches none of the four branches, for example a code of
    // "Throttling". The service message is kept, but the thrown type is the generic
    // RedshiftException.
    val err = RedshiftException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

fun AuthorizeClusterSecurityGroupIngressResponse.Builder.deserializeAuthorizeClusterSecurityGroupIngressOperationBody(payload: ByteArray) {
    val rootDecoder = payload.xmlTagReader()
    val documentDecoder = rootDecoder.unwrapAwsQueryResponse("AuthorizeClusterSecurityGroupIngress")
    while (true) {
        documentDecoder.nextTag()?.also { tag ->
            when (tag.tagName) {
                "ClusterSecurityGroup" -> clusterSecurityGroup = deserializeClusterSecurityGroupDocument(tag)
                else -> { /* unknown member */ }
            }
            // Dropping the tag skips any unread content, including ignored unknown members, so the
            // loop stays aligned on sibling tags.
            tag.drop()
        } ?: break
    }
}
