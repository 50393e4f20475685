/*
 * Encodes a ModifyAquaConfigurationRequest as a form-url body. The Action and Version literals are
 * declared as traits of the object descriptor.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyAquaConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyAquaConfigurationOperationBody(context: ExecutionContext, input: ModifyAquaConfigurationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on each call, and the names given here become the form keys.
    val AQUACONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AquaConfigurationStatus"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyAquaInputMessage"))
        trait(QueryLiteral("Action", "ModifyAquaConfiguration"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(AQUACONFIGURATIONSTATUS_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out, and the status is written as its value string. So a request
        // with a status and clusterIdentifier "c1" carries both keys, while one with neither
        // carries only Action and Version.
        input.aquaConfigurationStatus?.let { field(AQUACONFIGURATIONSTATUS_DESCRIPTOR, it.value) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
