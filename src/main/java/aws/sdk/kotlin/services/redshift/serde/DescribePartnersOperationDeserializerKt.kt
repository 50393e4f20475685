/*
 * Handles both outcomes of a DescribePartners reply. Failures are parsed as awsQuery error XML and
 * become either a typed fault or a generic RedshiftException, with error metadata attached before
 * the throw. Successes are read tag by tag under the operation's result wrapper into the builder's
 * partner integration list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribePartnersResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribePartnersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val parsedDetails = try {
        // A null payload is reported through the same wrapped RedshiftException as a malformed
        // one, with no parsed details.
        check(payload != null) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // wrap parsing exception
        val parseException = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // Three known codes get their own fault deserializers, each given the wrapped call and the
    // same payload. Any other code becomes a RedshiftException with the parsed message.
    val ex = when (parsedDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedPartnerIntegration" -> UnauthorizedPartnerIntegrationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(parsedDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed faults and the fallback
    // carry the same parsed details.
    ex.setAseErrorMetadata(wrappedResponse, parsedDetails)
    throw ex
}

internal fun DescribePartnersResponse.Builder.deserializeDescribePartnersOperationBody(payload: ByteArray) {
    val rootTag = xmlTagReader(payload)
    val reader = unwrapAwsQueryResponse(rootTag, "DescribePartners")
    loop@ while (true) {
        val curr = reader.nextTag() ?: break // end of input
        when (curr.tagName) {
            "PartnerIntegrationInfoList" -> {
                partnerIntegrationInfoList = deserializePartnerIntegrationInfoListShape(curr)
            }
        }
        curr.drop()
    }
}
