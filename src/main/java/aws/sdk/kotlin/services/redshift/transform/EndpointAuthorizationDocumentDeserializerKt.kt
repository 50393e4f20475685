/*
 * Reads one EndpointAuthorization structure from a Deserializer positioned on it and returns the
 * built value. Nine field descriptors map XML element names to value kinds. The loop dispatches on
 * each field index to fill the builder, converting the timestamp and the status enum as it goes.
 * AllowedVPCs is read as a nested list. Unknown elements are skipped, and once the struct ends
 * correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AuthorizationStatus
import aws.sdk.kotlin.services.redshift.model.EndpointAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEndpointAuthorizationDocument(deserializer: Deserializer): EndpointAuthorization {
        var builder = EndpointAuthorization.Builder()
        val ALLOWEDALLVPCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowedAllVPCs"))
        // XmlCollectionName sets the member element name, so each VPC id is expected as a
        // VpcIdentifier child of AllowedVPCs.
        val ALLOWEDVPCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedVPCs"), XmlCollectionName("VpcIdentifier"))
        val AUTHORIZETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("AuthorizeTime"))
        val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
        val CLUSTERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterStatus"))
        val ENDPOINTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("EndpointCount"))
        val GRANTEE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Grantee"))
        val GRANTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Grantor"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("EndpointAuthorization"))
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
            field(ALLOWEDALLVPCS_DESCRIPTOR)
            field(ALLOWEDVPCS_DESCRIPTOR)
            field(AUTHORIZETIME_DESCRIPTOR)
            field(CLUSTERIDENTIFIER_DESCRIPTOR)
            field(CLUSTERSTATUS_DESCRIPTOR)
            field(ENDPOINTCOUNT_DESCRIPTOR)
            field(GRANTEE_DESCRIPTOR)
            field(GRANTOR_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ALLOWEDALLVPCS_DESCRIPTOR.index -> builder.allowedAllVpCs = deserializeBoolean()
                    // The list is read through the outer deserializer parameter, not through the
                    // struct's field iterator, and replaces any earlier allowedVpCs value.
                    ALLOWEDVPCS_DESCRIPTOR.index -> builder.allowedVpCs = deserializer.deserializeList(ALLOWEDVPCS_DESCRIPTOR)  {
                        val col = mutableListOf<String>()
                        deserializeList@while (hasNextElement()) {
                            // An element with no value is consumed with deserializeNull and left
                            // out, so the resulting list never holds null entries.
                            if (nextHasValue()) {
                                val el = deserializeString()
                                col.add(el)
                            } else {
                                deserializeNull()
                            }
                        }
                        col
                    }
                    // AuthorizeTime is parsed as ISO 8601 text with Instant.fromIso8601; a null
                    // string leaves authorizeTime null.
                    AUTHORIZETIME_DESCRIPTOR.index -> builder.authorizeTime = deserializeString()?.let { aws.smithy.kotlin.runtime.time.Instant.fromIso8601(it) }
                    CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                    CLUSTERSTATUS_DESCRIPTOR.index -> builder.clusterStatus = deserializeString()
                    ENDPOINTCOUNT_DESCRIPTOR.index -> builder.endpointCount = deserializeInt()
                    GRANTEE_DESCRIPTOR.index -> builder.grantee = deserializeString()
                    GRANTOR_DESCRIPTOR.index -> builder.grantor = deserializeString()
                    // Status text is mapped through AuthorizationStatus.fromValue; a null string
                    // leaves status null.
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { AuthorizationStatus.fromValue(it) }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        
    // correctErrors runs once, after the whole struct has been read and before build.
    builder.correctErrors()
    return builder.build()
    }
