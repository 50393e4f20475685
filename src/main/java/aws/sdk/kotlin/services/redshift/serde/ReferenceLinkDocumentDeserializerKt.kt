/*
 * Builds a ReferenceLink from the child tags of one XML element, filling text and link from the
 * Text and Link tags and ignoring tags with other names.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReferenceLink
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReferenceLinkDocument(reader: XmlTagReader): ReferenceLink = ReferenceLink {
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Text" -> this.text = curr.tryData().getOrDeserializeErr("expected (string: `com.amazonaws.redshift#String`)")
            "Link" -> this.link = curr.tryData().getOrDeserializeErr("expected (string: `com.amazonaws.redshift#String`)")
        }

        // Dropping each child tag after it is read lets the next nextTag call move on to the
        // following sibling; the loop ends when nextTag returns null.
        curr.drop()
    }
    correctErrors()
}
