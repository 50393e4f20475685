/*
 * Builds a NetworkInterface from the child tags of one XML element by copying the text of each
 * recognised tag into a builder and then building the result. Tags may appear in any order, and
 * unrecognised ones are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNetworkInterfaceDocument(reader: XmlTagReader): NetworkInterface {
    val builder = NetworkInterface.Builder()

    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "SubnetId" -> {
                // If a tag's text cannot be read, the whole parse fails with a deserialization
                // error carrying this message.
                builder.subnetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            "PrivateIpAddress" -> {
                builder.privateIpAddress = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            "Ipv6Address" -> {
                builder.ipv6Address = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            "NetworkInterfaceId" -> {
                builder.networkInterfaceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            "AvailabilityZone" -> {
                builder.availabilityZone = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            }
            else -> {}
        }
        // Drops any unread rest of the child, including skipped tags, so the next nextTag moves to
        // the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
