/*
 * Turns a DeleteHsmConfigurationRequest into awsQuery form-URL bytes. An object descriptor carries
 * the fixed Action and Version literals and one string field. serializeStruct then writes that
 * field only when the request sets it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteHsmConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteHsmConfigurationOperationBody(context: ExecutionContext, input: DeleteHsmConfigurationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The serial name, not the Kotlin property name, becomes the form key, and the descriptors are
    // rebuilt on every call.
    val HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmConfigurationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteHsmConfigurationMessage"))
        trait(QueryLiteral("Action", "DeleteHsmConfiguration"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier writes no pair. With "hsm-1" set, the body holds
        // HsmConfigurationIdentifier=hsm-1 alongside Action=DeleteHsmConfiguration and
        // Version=2012-12-01.
        input.hsmConfigurationIdentifier?.let { field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
