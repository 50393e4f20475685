/*
 * Reads the ModifyUsageLimit response in both outcomes. throwModifyUsageLimitError parses an
 * awsQuery error body, maps its code to a typed fault and always throws.
 * deserializeModifyUsageLimitOperationBody walks the result's member tags and sets the matching
 * builder members. Both take the raw payload bytes, so a caller must check the status first and
 * then pick one of them.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.sdk.kotlin.services.redshift.model.UsageLimitBreachAction
import aws.sdk.kotlin.services.redshift.model.UsageLimitFeatureType
import aws.sdk.kotlin.services.redshift.model.UsageLimitLimitType
import aws.sdk.kotlin.services.redshift.model.UsageLimitPeriod
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing, so each path ends in a throw: either the parse-failure wrapper or the selected
 * fault.
 */
internal fun throwModifyUsageLimitError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the already-read payload bytes so the fault deserializers and
    // the metadata step below can read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check; that and any parse failure become a RedshiftException
        // that keeps the cause, with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Three codes map to typed faults; any other code falls back to a plain RedshiftException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidUsageLimit" -> InvalidUsageLimitFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UsageLimitNotFound" -> UsageLimitNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so even the fallback carries the
    // parsed code and message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeModifyUsageLimitOperationBody(builder: ModifyUsageLimitResponse.Builder, payload: ByteArray) {
    // The unwrapped reader yields the result's member tags in document order.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ModifyUsageLimit")
    while (true) {
        // The loop returns once no tags remain, so an empty result leaves every builder member
        // unset.
        val curr = unwrapped.nextTag() ?: return
        // getOrDeserializeErr turns a failed read or parse into a deserialization error with the
        // given message; the four enums go through their fromValue, and Amount through parseLong,
        // so "500" becomes 500L while "12x" fails; Tags goes to its list reader, and unknown tags
        // are ignored.
        when (curr.tagName) {
            "UsageLimitId" -> builder.usageLimitId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "FeatureType" -> builder.featureType = curr.tryData()
                .parse { UsageLimitFeatureType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitFeatureType`)" }
            "LimitType" -> builder.limitType = curr.tryData()
                .parse { UsageLimitLimitType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitLimitType`)" }
            "Amount" -> builder.amount = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.redshift#Long`)" }
            "Period" -> builder.period = curr.tryData()
                .parse { UsageLimitPeriod.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitPeriod`)" }
            "BreachAction" -> builder.breachAction = curr.tryData()
                .parse { UsageLimitBreachAction.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitBreachAction`)" }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            else -> {}
        }
        // Dropping skips the rest of the tag, children included, so the next nextTag call lands on
        // the following sibling.
        curr.drop()
    }
}
