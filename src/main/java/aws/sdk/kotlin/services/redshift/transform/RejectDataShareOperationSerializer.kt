/*
 * Builds the RejectDataShare request as a form-urlencoded POST to the root path. The serializer
 * class calls the private body helper, which writes the Action and Version literals plus the
 * optional data share ARN, and sets the resulting bytes as the request body.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RejectDataShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RejectDataShareOperationSerializer : HttpSerialize<RejectDataShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RejectDataShareRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeRejectDataShareOperationBody(context, input))
        // setMissing leaves any Content-Type header already on the builder in place and adds the
        // form type only when none is set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

private fun serializeRejectDataShareOperationBody(context: ExecutionContext, input: RejectDataShareRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataShareArn"))
    val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RejectDataShareMessage"))
        // These literals come from the struct descriptor, so they are written whatever fields the
        // input holds.
        trait(QueryLiteral("Action", "RejectDataShare"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(DATASHAREARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR_1) {
        // A null dataShareArn is left out of the body entirely instead of being sent as an empty
        // value.
        input.dataShareArn?.let { field(DATASHAREARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
