/*
 * Turns the HTTP response of the Redshift DeleteEndpointAccess call into either a thrown exception
 * or a filled response builder. On failure, throwDeleteEndpointAccessError reads the body, parses
 * the XML error code and hands the call to the fault deserializer chosen for that code, attaching
 * error metadata before throwing. On success, deserializeDeleteEndpointAccessOperationBody unwraps
 * the DeleteEndpointAccessResponse element to its DeleteEndpointAccessResult child and copies each
 * recognised child element into the builder. The two functions share no state, and each builds its
 * descriptors anew on every call.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DeleteEndpointAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwDeleteEndpointAccessError(context: ExecutionContext, call: HttpCall) {
    // The body is read into memory once, then attached to a copy of the response and call, so the
    // fault deserializers below and the metadata step read the same bytes instead of an already
    // consumed stream.
    val errorPayload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(errorPayload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body gives a null payload, which raises an error here; that error and any XML
        // parse failure both land in the catch block.
        errorPayload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist when parsing failed, so only the response itself is recorded on
        // the exception.
        setAseErrorMetadata(exception, wrappedResponse, errorDetails = null)
        throw exception
    }
    // The parsed code picks the exception type, so a code of "EndpointNotFound" is handed to
    // EndpointNotFoundFaultDeserializer; any code not listed falls back to a plain
    // RedshiftException carrying the parsed message.
    val errorException = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidEndpointState" -> InvalidEndpointStateFaultDeserializer().deserialize(context, wrappedCall)
        "EndpointNotFound" -> EndpointNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterSecurityGroupState" -> InvalidClusterSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback,
    // before it is thrown.
    setAseErrorMetadata(errorException, wrappedResponse, errorDetails)
    throw errorException
}

internal fun deserializeDeleteEndpointAccessOperationBody(builder: DeleteEndpointAccessResponse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
    // These two descriptors describe only the outer wrapper: the response element with a single
    // Result child.
    val OBJ_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DeleteEndpointAccessResult"))
        val OBJ_0_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("DeleteEndpointAccessResponse"))
            field(OBJ_1_DESCRIPTOR)
        }
        val wrapperIter = deserializer.deserializeStruct(OBJ_0_DESCRIPTOR)
        val nextField = wrapperIter.findNextFieldIndex()
        // Only the first child of the wrapper is checked; if it is not the Result element, or
        // there is no child at all, deserialization stops with an exception.
        if (nextField != OBJ_1_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DeleteEndpointAccess response")

        // Each descriptor below gets its index from its position in OBJ_DESCRIPTOR, and the when
        // branches match on those indexes.
        val ADDRESS_2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Address"))
        val CLUSTERIDENTIFIER_3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
        val ENDPOINTCREATETIME_4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("EndpointCreateTime"))
        val ENDPOINTNAME_5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EndpointName"))
        val ENDPOINTSTATUS_6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EndpointStatus"))
        val PORT_7_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
        val RESOURCEOWNER_8_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceOwner"))
        val SUBNETGROUPNAME_9_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubnetGroupName"))
        val VPCENDPOINT_10_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("VpcEndpoint"))
        val VPCSECURITYGROUPS_11_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VpcSecurityGroups"), XmlCollectionName("VpcSecurityGroup"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
            trait(XmlSerialName("DeleteEndpointAccessResult"))
            field(ADDRESS_2_DESCRIPTOR)
            field(CLUSTERIDENTIFIER_3_DESCRIPTOR)
            field(ENDPOINTCREATETIME_4_DESCRIPTOR)
            field(ENDPOINTNAME_5_DESCRIPTOR)
            field(ENDPOINTSTATUS_6_DESCRIPTOR)
            field(PORT_7_DESCRIPTOR)
            field(RESOURCEOWNER_8_DESCRIPTOR)
            field(SUBNETGROUPNAME_9_DESCRIPTOR)
            field(VPCENDPOINT_10_DESCRIPTOR)
            field(VPCSECURITYGROUPS_11_DESCRIPTOR)
        }

        // Fields may arrive in any order; a field that never appears leaves its builder property
        // untouched, and a repeated field overwrites the earlier value.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ADDRESS_2_DESCRIPTOR.index -> {
                        builder.address = deserializeString()
                    }

                    CLUSTERIDENTIFIER_3_DESCRIPTOR.index -> {
                        builder.clusterIdentifier = deserializeString()
                    }

                    ENDPOINTCREATETIME_4_DESCRIPTOR.index -> {
                        // The timestamp arrives as text and is parsed as ISO 8601 before being
                        // stored.
                        builder.endpointCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                    }

                    ENDPOINTNAME_5_DESCRIPTOR.index -> {
                        builder.endpointName = deserializeString()
                    }

                    ENDPOINTSTATUS_6_DESCRIPTOR.index -> {
                        builder.endpointStatus = deserializeString()
                    }

                    PORT_7_DESCRIPTOR.index -> {
                        // Port is read as an Int.
                        builder.port = deserializeInt()
                    }

                    RESOURCEOWNER_8_DESCRIPTOR.index -> {
                        builder.resourceOwner = deserializeString()
                    }

                    SUBNETGROUPNAME_9_DESCRIPTOR.index -> {
                        builder.subnetGroupName = deserializeString()
                    }

                    VPCENDPOINT_10_DESCRIPTOR.index -> {
                        // The nested struct is read by the same deserializer, continuing from the
                        // current position in the XML.
                        builder.vpcEndpoint = deserializeVpcEndpointDocument(deserializer)
                    }

                    VPCSECURITYGROUPS_11_DESCRIPTOR.index -> {
                        // Each list entry is a VpcSecurityGroup element inside VpcSecurityGroups,
                        // as set by the collection name on the descriptor; a list element with no
                        // entries yields an empty list.
                        builder.vpcSecurityGroups = deserializer.deserializeList(VPCSECURITYGROUPS_11_DESCRIPTOR) {
                            val col = mutableListOf<VpcSecurityGroupMembership>()
                            while (hasNextElement()) {
                                // null elements are consumed and left out of the list
                                val el = if (nextHasValue()) { deserializeVpcSecurityGroupMembershipDocument(deserializer) } else { deserializeNull(); continue }
                                col.add(el)
                            }
                            col
                        }
                    }

                    // A null index means the Result element has no more children, which ends the
                    // loop; unrecognised elements are skipped so new fields do not break parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
