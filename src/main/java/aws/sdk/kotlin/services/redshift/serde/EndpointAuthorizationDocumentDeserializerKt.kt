package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationStatus
import aws.sdk.kotlin.services.redshift.model.EndpointAuthorization
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one EndpointAuthorization element field by field; absent elements stay null on the
 * builder, and fields may appear in any order.
 */
internal fun deserializeEndpointAuthorizationDocument(reader: XmlTagReader): EndpointAuthorization {
    val builder = EndpointAuthorization.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AllowedAllVPCs" -> builder.allowedAllVpcs = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.redshift#Boolean`)" }
            // The list is wrapped in AllowedVPCs, with each entry in a VpcIdentifier child element.
            "AllowedVPCs" -> builder.allowedVpcs = deserializeVpcIdentifierListShape(curr)
            // The timestamp arrives as ISO 8601 text, such as 2020-01-02T03:04:05Z.
            "AuthorizeTime" -> builder.authorizeTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterStatus" -> builder.clusterStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "EndpointCount" -> builder.endpointCount = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.redshift#Integer`)" }
            "Grantee" -> builder.grantee = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Grantor" -> builder.grantor = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            // The text is mapped through AuthorizationStatus.fromValue rather than stored
            // as a raw string.
            "Status" -> builder.status = curr.tryData()
                .parse { AuthorizationStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#AuthorizationStatus`)" }
        }
        curr.drop()
    }

    // Applied after all fields are read so required members get defaults before build.
    builder.correctErrors()
    return builder.build()
}
