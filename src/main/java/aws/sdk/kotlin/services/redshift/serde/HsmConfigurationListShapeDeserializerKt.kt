/*
 * Collects every HsmConfiguration child of the reader's current element into a list in document
 * order. Other children are skipped, and an element with no matches gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfiguration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHsmConfigurationListShape(reader: XmlTagReader): List<HsmConfiguration> {
    val result = mutableListOf<HsmConfiguration>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "HsmConfiguration" -> {
                val el = deserializeHsmConfigurationDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
