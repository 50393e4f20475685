/*
 * Parses DescribeDataShares replies. throwDescribeDataSharesError parses an awsQuery error
 * document and maps the code InvalidDataShareFault to its own deserializer and any other code to a
 * plain RedshiftException. It then attaches error metadata and throws.
 * deserializeDescribeDataSharesOperationBody walks the tags under the unwrapped DescribeDataShares
 * result and fills the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDataSharesResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeDataSharesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)

    // A missing payload and a malformed one take the same path: a RedshiftException wrapping the
    // cause, with metadata from the response but no parsed error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, updatedCall.response, null)
        throw exception
    }

    val exception: RedshiftException = when (errorDetails.code) {
        "InvalidDataShareFault" -> InvalidDataShareFaultDeserializer().deserialize(context, updatedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDescribeDataSharesOperationBody(builder: DescribeDataSharesResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DescribeDataShares")

    while (true) {
        // A null from nextTag means no tags remain, so the function returns. Tag names other than
        // these two are ignored.
        val tag = unwrapped.nextTag() ?: return
        when (tag.tagName) {
            "DataShares" -> builder.dataShares = deserializeDataShareListShape(tag)
            "Marker" -> builder.marker = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Each tag is dropped whether or not it was read, which moves the reader past its contents
        // before the next nextTag call.
        tag.drop()
    }
}
