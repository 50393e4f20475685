/*
 * Builds the DisassociateDataShareConsumer request as a POST to "/" with a form-urlencoded body.
 * serialize sets the method and path. It delegates the body to
 * serializeDisassociateDataShareConsumerOperationBody, then adds a Content-Type header if none is
 * present. The body always carries the Action and Version literals from the object descriptor,
 * plus one entry per non-null request property.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DisassociateDataShareConsumerRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

class DisassociateDataShareConsumerOperationSerializer : HttpSerialize<DisassociateDataShareConsumerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateDataShareConsumerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDisassociateDataShareConsumerOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Descriptors are rebuilt on every call; field order in the descriptor matches the order the
 * properties are written below.
 */
internal fun serializeDisassociateDataShareConsumerOperationBody(context: ExecutionContext, input: DisassociateDataShareConsumerRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()

    val CONSUMERARNDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ConsumerArn"))
    val CONSUMERREGIONDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ConsumerRegion"))
    val DATASHAREARNDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataShareArn"))
    val DISASSOCIATEENTIREACCOUNTDESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DisassociateEntireAccount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DisassociateDataShareConsumerMessage"))
        trait(QueryLiteral("Action", "DisassociateDataShareConsumer"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CONSUMERARNDESCRIPTOR)
        field(CONSUMERREGIONDESCRIPTOR)
        field(DATASHAREARNDESCRIPTOR)
        field(DISASSOCIATEENTIREACCOUNTDESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted entirely rather than sent empty. A request with only
        // dataShareArn set yields a body with Action, Version and DataShareArn alone.
        input.consumerArn?.let { field(CONSUMERARNDESCRIPTOR, it) }
        input.consumerRegion?.let { field(CONSUMERREGIONDESCRIPTOR, it) }
        input.dataShareArn?.let { field(DATASHAREARNDESCRIPTOR, it) }
        input.disassociateEntireAccount?.let { field(DISASSOCIATEENTIREACCOUNTDESCRIPTOR, it) }
    }

    // The accumulated form fields become the raw bytes wrapped by ByteArrayContent in serialize.
    return serializer.toByteArray()
}
