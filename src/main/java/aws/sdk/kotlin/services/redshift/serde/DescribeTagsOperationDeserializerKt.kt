/*
 * Parses DescribeTags replies for DescribeTagsOperationDeserializer. throwDescribeTagsError reads
 * the awsQuery XML error, picks an exception by its code, attaches metadata from the response and
 * throws it. When the error cannot be parsed, it throws a base exception without details instead.
 * deserializeDescribeTagsOperationBody walks the tags inside the DescribeTags wrapper and stores
 * Marker and TaggedResources on the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTagsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeTagsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Putting the payload back on the response lets the fault deserializers and
    // setAseErrorMetadata read the body.
    val callWithBody = call.copy(response = call.response.withPayload(payload))

    val errorDetails = try {
        // Note: awsQuery deserializer reports errors in XML
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // If we are unable to parse details from the response then we are unable to determine what kind
        // of service exception to throw, therefore fall back and throw the base exception so the
        // consumer has some information about the failure
        val baseEx = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // Metadata is set with null details because parsing failed, so only the response itself
        // informs it.
        baseEx.setAseErrorMetadata(callWithBody.response, null)
        throw baseEx
    }

    // InvalidTagFault and ResourceNotFoundFault get their own exception types; any other code
    // falls back to RedshiftException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> RedshiftException(errorDetails.message)
    }

    ex.setAseErrorMetadata(callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeDescribeTagsOperationBody(builder: DescribeTagsResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val wrappedDecoder = rootDecoder.unwrapAwsQueryResponse("DescribeTags")

    while (true) {
        val curr = wrappedDecoder.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> {
                // A tag whose text cannot be read as data becomes a DeserializationException
                // wrapping the cause.
                builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "TaggedResources" -> {
                builder.taggedResources = deserializeTaggedResourceListShape(curr)
            }
        }
        // Dropping each tag after handling it, whatever its name, keeps the loop on sibling
        // elements and skips unknown ones.
        curr.drop()
    }
}
