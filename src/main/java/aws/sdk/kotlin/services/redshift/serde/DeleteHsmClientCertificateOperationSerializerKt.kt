/*
 * Serializes a DeleteHsmClientCertificateRequest into form-URL bytes. An object descriptor
 * carrying fixed Action and Version literals wraps one string field. serializeStruct then writes
 * the field when it is present, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteHsmClientCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteHsmClientCertificateOperationBody(context: ExecutionContext, input: DeleteHsmClientCertificateRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are local values, so they are rebuilt on every call, and none are shared
    // between requests.
    val HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmClientCertificateIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteHsmClientCertificateMessage"))
        // The Action and Version literals appear in every body, independent of the input.
        trait(QueryLiteral("Action", "DeleteHsmClientCertificate"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When hsmClientCertificateIdentifier is null the field is left out and only the literals
        // are encoded.
        input.hsmClientCertificateIdentifier?.let { field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
