/*
 * Contains the error and success parsers for ModifyEventSubscription. On failure, the awsQuery
 * error body yields a code that selects one of nine modeled faults or a generic RedshiftException,
 * which is thrown with metadata. On success, only the EventSubscription element is read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEventSubscriptionResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Declared to return Nothing, so it throws on every path.
 */
internal fun throwModifyEventSubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload and a body that cannot be parsed both become a RedshiftException wrapping the
    // cause. Its metadata comes from the response, with no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings. "InvalidSubscriptionStateFault" is matched with its
    // Fault suffix, while the others, such as "SubscriptionNotFound", have no suffix. Each result
    // must be a RedshiftException, as the declared type requires.
    val ex: RedshiftException = when (errorDetails.code) {
        "InvalidSubscriptionStateFault" -> InvalidSubscriptionStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSInvalidTopic" -> SnsInvalidTopicFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSNoAuthorization" -> SnsNoAuthorizationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSTopicArnNotFound" -> SnsTopicArnNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SourceNotFound" -> SourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubscriptionCategoryNotFound" -> SubscriptionCategoryNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubscriptionEventIdNotFound" -> SubscriptionEventIdNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubscriptionNotFound" -> SubscriptionNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubscriptionSeverityNotFound" -> SubscriptionSeverityNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // The parsed error details are attached to whichever exception was chosen.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyEventSubscriptionOperationBody(builder: ModifyEventSubscriptionResponse.Builder, payload: ByteArray) {
    // The payload is read from the reader that unwrapAwsQueryResponse returns for the operation
    // name.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ModifyEventSubscription")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        // Tags other than EventSubscription are ignored, and the loop returns when nextTag yields
        // null.
        when (curr.tagName) {
            "EventSubscription" -> builder.eventSubscription = deserializeEventSubscriptionDocument(curr)
        }
        curr.drop()
    }
}
