/*
 * Parses DescribeDefaultClusterParameters replies. The error path parses an awsQuery error
 * document and always throws a plain RedshiftException with the parsed message and metadata,
 * because no codes map to specific exceptions. The body path reads tags under the unwrapped
 * DescribeDefaultClusterParameters result and hands DefaultClusterParameters to its document
 * deserializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDefaultClusterParametersResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeDefaultClusterParametersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)

    // An absent payload is raised here so it takes the same path as a malformed one: a
    // RedshiftException wrapping the cause, with response metadata only.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, updatedCall.response, null)
        throw exception
    }

    // The when has only an else branch, so every error code yields the same exception type.
    val exception: RedshiftException = when (errorDetails.code) {
        else -> RedshiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDescribeDefaultClusterParametersOperationBody(builder: DescribeDefaultClusterParametersResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DescribeDefaultClusterParameters")

    while (true) {
        val tag = unwrapped.nextTag() ?: return
        when (tag.tagName) {
            "DefaultClusterParameters" -> builder.defaultClusterParameters = deserializeDefaultClusterParametersDocument(tag)
        }
        // Every tag is dropped after handling, so unknown tags are skipped; the loop ends when
        // nextTag returns null.
        tag.drop()
    }
}
