/*
 * Parses one IpRange element from an XML reader. Status and CIDRIP are read as text, and Tags goes
 * through the tag-list parser.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IpRange
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeIpRangeDocument(reader: XmlTagReader): IpRange {
    val builder = IpRange.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unknown tag names fall through with no effect. A malformed Status or CIDRIP raises a
        // deserialization error with the message shown.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "CIDRIP" -> builder.cidrip = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
        }
        curr.drop()
    }
    // Runs once after the loop, when nextTag has returned null.
    builder.correctErrors()
    return builder.build()
}
