/*
 * Builds the HTTP request for the DescribeIntegrations call. The private body function encodes the
 * request's optional filters, integration ARN, marker and record limit as a form-urlencoded
 * document, and the serializer class wraps those bytes in a POST to the root path. The Action and
 * Version pairs come from QueryLiteral traits on the object descriptor, not from input fields, so
 * they are written no matter which fields are set.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The descriptors are rebuilt on every call. Each field is written only when its input value is
 * non-null, so unset fields are left out of the body.
 */
private fun serializeDescribeIntegrationsOperationBody(context: ExecutionContext, input: DescribeIntegrationsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The collection name sets the member name that each filter entry is written under inside the
    // Filters list.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"), FormUrlCollectionName("DescribeIntegrationsFilter"))
    val INTEGRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("IntegrationArn"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeIntegrationsMessage"))
        trait(QueryLiteral("Action", "DescribeIntegrations"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(FILTERS_DESCRIPTOR)
        field(INTEGRATIONARN_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list writes nothing. An empty list still calls listField, with no elements. Each
    // element is encoded through serializeDescribeIntegrationsFilterDocument.
    if (input.filters != null) {
        struct.listField(FILTERS_DESCRIPTOR) {
            for (el in input.filters) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeDescribeIntegrationsFilterDocument))
            }
        }
    }
    input.integrationArn?.let {
        struct.field(INTEGRATIONARN_DESCRIPTOR, it)
    }
    input.marker?.let {
        struct.field(MARKER_DESCRIPTOR, it)
    }
    input.maxRecords?.let {
        struct.field(MAXRECORDS_DESCRIPTOR, it)
    }
    // The struct must be closed before toByteArray so that the encoded output is complete when the
    // bytes are taken.
    struct.endStruct()
    return serializer.toByteArray()
}

internal class DescribeIntegrationsOperationSerializer : HttpSerializer.NonStreaming<DescribeIntegrationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeIntegrationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeIntegrationsOperationBody(context, input))
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
