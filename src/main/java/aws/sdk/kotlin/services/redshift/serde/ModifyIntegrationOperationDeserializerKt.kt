/*
 * Turns the HTTP result of the ModifyIntegration call into either a thrown exception or a filled
 * response builder. On the error path, the awsQuery error envelope is parsed first. Its code then
 * picks a fault deserializer, and the error metadata is attached before the throw. On the success
 * path, the XML body is unwrapped from its ModifyIntegration result node. Each known child tag is
 * then copied into the builder, with nested shapes handed to their own shape deserializers.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyIntegrationResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ZeroEtlIntegrationStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type Nothing means every path ends in a throw, whether parsing succeeds or fails.
 */
internal fun throwModifyIntegrationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call, whose response carries payload, is what the fault deserializers receive
    // below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here, and the catch turns it into the same generic parse-failure
        // exception as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val error = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // The error details are null because none could be parsed; only the response metadata is
        // attached.
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }

    // For example, code "IntegrationNotFoundFault" goes to its own deserializer, while an unlisted
    // code becomes a plain RedshiftException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "IntegrationAlreadyExistsFault" -> IntegrationAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "IntegrationConflictStateFault" -> IntegrationConflictStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "IntegrationConflictOperationFault" -> IntegrationConflictOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "IntegrationNotFoundFault" -> IntegrationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the fallback, so the parsed
    // code and message travel with it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The builder is filled in place; tags missing from the payload leave their properties untouched.
 */
internal fun deserializeModifyIntegrationOperationBody(builder: ModifyIntegrationResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)

    // unwrap the root node
    // ex. `DescribeAccountAttributesResponse`
    val unwrapped = unwrapAwsQueryResponse(reader, "ModifyIntegration")

    // nextTag returns null once the unwrapped node has no more children, which ends the loop.
    while (true) when (val curr = unwrapped.nextTag()) {
        null -> break
        else -> {
            // Unknown tags are ignored, but a known tag whose value cannot be read or converted
            // throws a DeserializationException that names the expected shape.
            when (curr.tagName) {
                "Status" -> builder.status = curr
                    .runCatching { ZeroEtlIntegrationStatus.fromValue(this.tryData().getOrThrow()) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ZeroETLIntegrationStatus`)", it) }
                "CreateTime" -> builder.createTime = curr
                    .tryData()
                    .parseTimestamp(TimestampFormat.ISO_8601)
                    .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
                "KMSKeyId" -> builder.kmsKeyId = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                "Description" -> builder.description = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#Description`)", it) }
                "Tags" -> builder.tags = deserializeTagListShape(curr)
                "SourceArn" -> builder.sourceArn = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#SourceArn`)", it) }
                "IntegrationName" -> builder.integrationName = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IntegrationName`)", it) }
                "AdditionalEncryptionContext" -> builder.additionalEncryptionContext = deserializeEncryptionContextMapShape(curr)
                "TargetArn" -> builder.targetArn = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#TargetArn`)", it) }
                "Errors" -> builder.errors = deserializeIntegrationErrorListShape(curr)
                "IntegrationArn" -> builder.integrationArn = curr
                    .tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IntegrationArn`)", it) }
                else -> { }
            }

            // Drops whatever of this child is still unread, including a whole ignored tag, so the
            // next nextTag call starts at the following sibling.
            curr.drop()
        }
    }
}
