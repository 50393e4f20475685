/*
 * Reads the text of each VpcIdentifier child into a string list, in document order, ignoring other
 * tags.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeVpcIdentifierListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "VpcIdentifier") {
            // One unreadable identifier fails the whole list with a DeserializationException, so
            // no partial list is returned.
            val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            result.add(el)
        }
        curr.drop()
    }

    return result
}
