/*
 * Turns a ModifySnapshotScheduleRequest into an HTTP POST to the root path whose body is a
 * form-url-encoded message. serialize sets the method and path, then calls
 * serializeModifySnapshotScheduleOperationBody. That function walks the request's two fields
 * through a FormUrlSerializer and returns the bytes that serialize wraps as the body. The
 * descriptors built there name each field and carry the Action and Version literals that identify
 * the operation.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ModifySnapshotScheduleOperationSerializer : HttpSerializer.NonStreaming<ModifySnapshotScheduleRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ModifySnapshotScheduleRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeModifySnapshotScheduleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only when the bytes produced a non-empty body, and
        // setMissing leaves any Content-Type that is already set alone.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeModifySnapshotScheduleOperationBody(context: ExecutionContext, input: ModifySnapshotScheduleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each list element is written under the ScheduleDefinition member name, nested inside
    // ScheduleDefinitions.
    val SCHEDULEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ScheduleDefinitions"), FormUrlCollectionName("ScheduleDefinition"))
    val SCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ScheduleIdentifier"))
    // The descriptors are rebuilt on every call, and the fields are written below in the same
    // order they are declared here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifySnapshotScheduleMessage"))
        trait(QueryLiteral("Action", "ModifySnapshotSchedule"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(SCHEDULEDEFINITIONS_DESCRIPTOR)
        field(SCHEDULEIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no ScheduleDefinitions key at all, while a non-null list writes each
        // string element in list order.
        if (input.scheduleDefinitions != null) {
            listField(SCHEDULEDEFINITIONS_DESCRIPTOR) {
                for (el in input.scheduleDefinitions) {
                    serializeString(el)
                }
            }
        }
        // A null identifier is likewise skipped rather than written as an empty value.
        input.scheduleIdentifier?.let { field(SCHEDULEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
