/*
 * Builds the form-url-encoded request body for DeleteAuthenticationProfile. Each call creates a
 * field descriptor and an object descriptor that carries the Action and Version literals. It opens
 * the struct with them, writes the one optional field and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteAuthenticationProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDeleteAuthenticationProfileOperationBody(context: ExecutionContext, input: DeleteAuthenticationProfileRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    val AUTHENTICATIONPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthenticationProfileName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteAuthenticationProfileMessage"))
        trait(QueryLiteral("Action", "DeleteAuthenticationProfile"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(AUTHENTICATIONPROFILENAME_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null name writes nothing, so the body then holds only the Action and Version literals.
    input.authenticationProfileName?.let { struct.field(AUTHENTICATIONPROFILENAME_DESCRIPTOR, it) }
    struct.endStruct()

    return serializer.toByteArray()
}
