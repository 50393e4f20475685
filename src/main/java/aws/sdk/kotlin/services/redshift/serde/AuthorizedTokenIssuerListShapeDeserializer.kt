/*
 * Reads a list of AuthorizedTokenIssuer items, decoding each <member> child through the document
 * reader and skipping any other tag. An element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizedTokenIssuer
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAuthorizedTokenIssuerListShape(reader: XmlTagReader): List<AuthorizedTokenIssuer> {
    val result = mutableListOf<AuthorizedTokenIssuer>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeAuthorizedTokenIssuerDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
