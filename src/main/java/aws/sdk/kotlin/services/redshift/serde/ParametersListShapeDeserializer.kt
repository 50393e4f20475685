/*
 * Collects the Parameter children into a list in document order and skips other tags; an element
 * with no matching child gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Parameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeParametersListShape(reader: XmlTagReader): List<Parameter> {
    val result = mutableListOf<Parameter>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each matching child is parsed from its own tag reader before it is dropped.
        if (curr.tagName == "Parameter") {
            val el = deserializeParameterDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
