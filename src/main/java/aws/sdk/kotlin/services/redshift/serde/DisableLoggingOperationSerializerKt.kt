/*
 * Encodes a DisableLoggingRequest as an awsQuery form body. Field descriptors give each form key,
 * and the object descriptor adds fixed Action and Version query literals. Only non-null request
 * fields are written.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DisableLoggingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisableLoggingOperationBody(context: ExecutionContext, input: DisableLoggingRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and their serial names are the exact keys written
    // to the form body.
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val LOGDESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("LogDestinationType"))
    val LOGEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("LogExports"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DisableLoggingMessage"))
        trait(QueryLiteral("Action", "DisableLogging"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(LOGDESTINATIONTYPE_DESCRIPTOR)
        field(LOGEXPORTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // The enum is sent as its wire value string, not its Kotlin name.
        input.logDestinationType?.let { field(LOGDESTINATIONTYPE_DESCRIPTOR, it.value) }
        // Each list element is written as a string. A null list is left out entirely, while an
        // empty non-null list still goes through listField.
        input.logExports?.let { exports ->
            listField(LOGEXPORTS_DESCRIPTOR) {
                for (el in exports) {
                    serializeString(el)
                }
            }
        }
    }

    // These bytes become the HTTP body in DisableLoggingOperationSerializer.
    return serializer.toByteArray()
}
