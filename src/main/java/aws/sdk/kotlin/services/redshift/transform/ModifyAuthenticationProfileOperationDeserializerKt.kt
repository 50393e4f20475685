package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwModifyAuthenticationProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and re-attached to a copied call, so the code-specific
    // deserializers below can read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any parse failure, including an empty body, is rethrown as a RedshiftException that keeps
    // the parse error as its cause and carries the response metadata.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val cause = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(cause, wrappedResponse)
        throw cause
    }

    // Codes not listed here fall back to a plain RedshiftException with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidAuthenticationProfileRequestFault" -> InvalidAuthenticationProfileRequestFaultDeserializer().deserialize(context, wrappedCall)
        "AuthenticationProfileQuotaExceededFault" -> AuthenticationProfileQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "AuthenticationProfileNotFoundFault" -> AuthenticationProfileNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached after the type is chosen, so known and unknown errors both carry it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeModifyAuthenticationProfileOperationBody(builder: ModifyAuthenticationProfileResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The result element sits inside a ModifyAuthenticationProfileResponse element. The first
    // field found there must be ModifyAuthenticationProfileResult, or unwrapping fails.
    val unwrappedResultWrapperDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyAuthenticationProfileResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyAuthenticationProfileResponse"))
        field(unwrappedResultWrapperDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    val wrappedResultFound = wrapper.findNextFieldIndex()
    if (wrappedResultFound == null || wrappedResultFound != unwrappedResultWrapperDescriptor.index) throw DeserializationException("failed to unwrap ModifyAuthenticationProfile response")

		val AUTHENTICATIONPROFILECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AuthenticationProfileContent"))
		val AUTHENTICATIONPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AuthenticationProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ModifyAuthenticationProfileResult"))
        field(AUTHENTICATIONPROFILECONTENT_DESCRIPTOR)
        field(AUTHENTICATIONPROFILENAME_DESCRIPTOR)
    }

    // Reads until no fields remain. Unknown elements are skipped, so extra response fields do not
    // break parsing. Fields that are absent stay unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
				AUTHENTICATIONPROFILECONTENT_DESCRIPTOR.index -> builder.authenticationProfileContent = deserializeString()
				AUTHENTICATIONPROFILENAME_DESCRIPTOR.index -> builder.authenticationProfileName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
