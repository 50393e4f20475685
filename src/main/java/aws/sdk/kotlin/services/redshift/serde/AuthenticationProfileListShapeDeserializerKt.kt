/*
 * Collects AuthenticationProfile entries from children tagged "member", not from the type name,
 * keeping document order. Other tags are skipped, and no members yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfile
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAuthenticationProfileListShape(reader: XmlTagReader): List<AuthenticationProfile> {
    val result = mutableListOf<AuthenticationProfile>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeAuthenticationProfileDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
