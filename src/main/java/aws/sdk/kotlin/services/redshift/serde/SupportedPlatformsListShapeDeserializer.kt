/*
 * Collects every SupportedPlatform child of the given element into a list in document order; other
 * tags are ignored, and an element with no children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SupportedPlatform
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSupportedPlatformsListShape(reader: XmlTagReader): List<SupportedPlatform> {
    val result = mutableListOf<SupportedPlatform>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "SupportedPlatform" -> {
                // The item's own reader is passed in, so its inner tags are read there.
                val el = deserializeSupportedPlatformDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
