/*
 * Turns an UpdatePartnerStatusRequest into form-URL-encoded bytes. Each request member gets a
 * field descriptor that names its key, and the object descriptor adds the Action and Version
 * literals. serializeStruct then writes only the members that are non-null, and toByteArray reads
 * out the finished body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatePartnerStatusOperationBody(context: ExecutionContext, input: UpdatePartnerStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccountId"))

    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))

    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseName"))

    val PARTNERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PartnerName"))

    // Status is declared with the enum kind rather than the string kind, though what gets written
    // below is its plain string value.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))

    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StatusMessage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdatePartnerStatusInputMessage"))
        // These QueryLiteral traits are fixed key/value pairs attached to the object, so the body
        // names the operation and version even though the request model has no such members.
        trait(QueryLiteral("Action", "UpdatePartnerStatus"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ACCOUNTID_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(PARTNERNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    // Null members are left out entirely rather than sent as empty values, so a request whose
    // members are all null adds no field pairs here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.partnerName?.let { field(PARTNERNAME_DESCRIPTOR, it) }
        // it.value writes the enum's wire string, not the Kotlin constant name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.statusMessage?.let { field(STATUSMESSAGE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
