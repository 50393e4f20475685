/*
 * Builds the HTTP request for the Redshift CancelResize call. The operation serializer fixes the
 * method to POST and the path to "/". It takes the body from serializeCancelResizeOperationBody,
 * which writes a form-URL-encoded struct holding the Action and Version literal pairs plus the
 * optional cluster identifier.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CancelResizeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CancelResizeOperationSerializer : HttpSerializer.NonStreaming<CancelResizeRequest> {
    override fun serialize(context: ExecutionContext, input: CancelResizeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCancelResizeOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder. The form content type is only
        // added when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeCancelResizeOperationBody(context: ExecutionContext, input: CancelResizeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    // The descriptors are rebuilt on every call. The QueryLiteral traits attach the fixed Action
    // and Version pairs to the struct, and these are written alongside its fields.
    val CANCELRESIZEMESSAGE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CancelResizeMessage"))
        trait(QueryLiteral("Action", "CancelResize"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(CANCELRESIZEMESSAGE_DESCRIPTOR) {
        // A null clusterIdentifier is skipped entirely rather than written as an empty value.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
