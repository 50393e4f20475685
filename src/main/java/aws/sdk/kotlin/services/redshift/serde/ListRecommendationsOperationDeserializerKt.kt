/*
 * Turns a ListRecommendations HTTP reply into a thrown Redshift exception or a filled response
 * builder. The error path parses the awsQuery error body, picks a typed fault by its code and
 * attaches error metadata. The success path walks the XML child tags of the unwrapped result and
 * copies the pagination marker and the recommendation list into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ListRecommendationsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

@OptIn(InternalApi::class)
internal fun throwListRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    // Rebuilds the response around the bytes already read, and the typed fault deserializers below
    // receive this wrapped call.
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and is caught below, so it ends as the same parse-failure
        // RedshiftException as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val msg = "Failed to parse response as 'awsQuery' error"
        val e = RedshiftException(msg, ex)
        // No parsed details exist yet, so only the raw response is attached.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Unknown codes fall back to a plain RedshiftException carrying the service message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }.also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
    throw ex
}

@OptIn(InternalApi::class)
internal fun deserializeListRecommendationsOperationBody(builder: ListRecommendationsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("ListRecommendations")
    while (true) {
        val tag = unwrapped.nextTag() ?: break
        when (tag.tagName) {
            "Marker" -> builder.marker = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Recommendations" -> builder.recommendations = deserializeRecommendationListShape(tag)
            else -> {}
        }
        // Dropping the tag moves past any content not read, so unknown tags are skipped and the
        // loop reaches the next sibling.
        tag.drop()
    }
}
