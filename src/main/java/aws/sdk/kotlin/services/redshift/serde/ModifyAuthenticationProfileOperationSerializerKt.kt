/*
 * Builds the form-urlencoded request body for the ModifyAuthenticationProfile query call. Field
 * descriptors name each form key, and an object descriptor adds the fixed Action and Version
 * literals. serializeStruct then writes only the request properties that are set, and the
 * collected bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyAuthenticationProfileOperationBody(context: ExecutionContext, input: ModifyAuthenticationProfileRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val AUTHENTICATIONPROFILECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthenticationProfileContent"))
    val AUTHENTICATIONPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AuthenticationProfileName"))

    // The descriptors are locals, so they are rebuilt on every call; the QueryLiteral traits make
    // the serializer emit the Action and Version pairs next to the fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyAuthenticationProfileMessage"))
        trait(QueryLiteral("Action", "ModifyAuthenticationProfile"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(AUTHENTICATIONPROFILECONTENT_DESCRIPTOR)
        field(AUTHENTICATIONPROFILENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all rather than an empty value, so either key can be
        // left out of the body.
        input.authenticationProfileContent?.let { field(AUTHENTICATIONPROFILECONTENT_DESCRIPTOR, it) }
        input.authenticationProfileName?.let { field(AUTHENTICATIONPROFILENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
