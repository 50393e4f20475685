/*
 * Gathers RecommendedAction entries from a list element in document order. Each child named
 * RecommendedAction is passed to deserializeRecommendedActionDocument, other children are skipped,
 * and no children give an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RecommendedAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRecommendedActionListShape(reader: XmlTagReader): List<RecommendedAction> {
    val result = mutableListOf<RecommendedAction>()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "RecommendedAction" -> {
                val el = deserializeRecommendedActionDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
    }
    return result
}
