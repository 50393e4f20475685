/*
 * Collects every NodeConfigurationOption child of the reader's element into a list in document
 * order, skipping other tags; no such children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOption
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNodeConfigurationOptionListShape(reader: XmlTagReader): List<NodeConfigurationOption> {
    val result = mutableListOf<NodeConfigurationOption>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "NodeConfigurationOption") {
            val el = deserializeNodeConfigurationOptionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
