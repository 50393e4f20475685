/*
 * Collects the ReservedNodeConfigurationOption child elements of a list element into a List in
 * document order, handing each element to the document deserializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeConfigurationOption
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeReservedNodeConfigurationOptionListShape(reader: XmlTagReader): List<ReservedNodeConfigurationOption> {
    val result = mutableListOf<ReservedNodeConfigurationOption>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other name are dropped without effect. An element with no matching
        // children yields an empty list.
        when (curr.tagName) {
            "ReservedNodeConfigurationOption" -> {
                val el: ReservedNodeConfigurationOption = deserializeReservedNodeConfigurationOptionDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
