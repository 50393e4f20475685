/*
 * Writes a Connect as a form-URL struct named Connect, describing its one field and emitting it
 * inside serializeStruct.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Connect
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectDocument(serializer: Serializer, input: Connect) {
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Authorization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("Connect"))
        field(AUTHORIZATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null authorization writes nothing; otherwise the enum's value string is written under
        // Authorization.
        input.authorization?.let { field(AUTHORIZATION_DESCRIPTOR, it.value) }
    }
}
