/*
 * Builds a Subnet from an element's children: an identifier string, a nested availability zone
 * document, and a status string.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Subnet
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSubnetDocument(reader: XmlTagReader): Subnet {
    val builder = Subnet.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // SubnetAvailabilityZone gets its own tag reader and is parsed as a nested document;
        // unreadable string text raises a deserialization error.
        when (curr.tagName) {
            "SubnetIdentifier" -> builder.subnetIdentifier = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "SubnetAvailabilityZone" -> builder.subnetAvailabilityZone = deserializeAvailabilityZoneDocument(curr)
            "SubnetStatus" -> builder.subnetStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        // Dropping each tag skips unknown children and any part of a nested element left unread.
        curr.drop()
    }
    // Called once after the loop, so it acts on the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
