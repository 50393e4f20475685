/*
 * Collects the member-wrapped entries of a list element into Qev2IdcApplication values, kept in
 * document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Qev2IdcApplication
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeQev2IdcApplicationListShape(reader: XmlTagReader): List<Qev2IdcApplication> {
    val result = mutableListOf<Qev2IdcApplication>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Entries in this list sit inside generic member tags instead of tags named after the
        // type; anything else is skipped.
        if (curr.tagName == "member") {
            val el = deserializeQev2IdcApplicationDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
