/*
 * Turns a ResizeCluster HTTP response into either a thrown exception or a filled-in response
 * builder. On the error path the body is read once, its error code is parsed as XML, and the code
 * picks a fault deserializer whose exception gets error metadata and is thrown. On the success
 * path the XML is entered through the ResizeClusterResponse wrapper, then the ResizeClusterResult
 * element, and its Cluster element is copied into the builder. The two functions share no state
 * and neither calls the other.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ResizeClusterResponse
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

/**
 * Returns Nothing, so every path ends by throwing, either a parse failure or the exception matched
 * to the error code.
 */
internal suspend fun throwResizeClusterError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reads the whole body into memory; the call is then copied with a response that carries these
    // bytes, and that copy is what each fault deserializer below is given.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails = try {
        // A null payload throws here and is caught just below, so an empty error body also ends as
        // a RedshiftException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parsing failure is wrapped with its cause, and metadata is attached without error
        // details because none were parsed.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, responseWithPayload, null)
        }
    }

    // Codes are matched as exact strings, so "ClusterNotFound" selects
    // ClusterNotFoundFaultDeserializer, while an unlisted code yields a plain RedshiftException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "InsufficientClusterCapacity" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, callWithPayload)
        "NumberOfNodesQuotaExceeded" -> NumberOfNodesQuotaExceededFaultDeserializer().deserialize(context, callWithPayload)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, callWithPayload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, callWithPayload)
        "ReservedNodeAlreadyExists" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, callWithPayload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "UnsupportedOptionFault" -> UnsupportedOptionFaultDeserializer().deserialize(context, callWithPayload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, callWithPayload)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, callWithPayload)
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, callWithPayload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, callWithPayload)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, callWithPayload)
        "NumberOfNodesPerClusterLimitExceeded" -> NumberOfNodesPerClusterLimitExceededFaultDeserializer().deserialize(context, callWithPayload)
        else -> RedshiftException(errorDetails.message)
    }

    // Runs for the generic exception as well as the specific faults, so each thrown error carries
    // the response and parsed details.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeResizeClusterOperationBody(builder: ResizeClusterResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResizeClusterResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResizeClusterResponse"))
        field(RESULT_DESCRIPTOR)
    }

    // the result element is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // Anything other than the ResizeClusterResult element next, including no element at all,
    // rejects the payload.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ResizeCluster response")
    }

    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ResizeClusterResult"))
        field(CLUSTER_DESCRIPTOR)
    }

    // Reuses the same deserializer, so this reads the result element nested inside the wrapper
    // that was opened above.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read until none remain; unknown elements are skipped, and a missing
            // Cluster leaves builder.cluster unset.
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
