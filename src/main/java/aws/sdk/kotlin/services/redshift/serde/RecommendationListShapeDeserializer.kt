/*
 * Collects Recommendation entries from a list element in document order. Each child named
 * Recommendation goes through deserializeRecommendationDocument, other children are skipped, and
 * an element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Recommendation
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRecommendationListShape(reader: XmlTagReader): List<Recommendation> {
    val result = mutableListOf<Recommendation>()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "Recommendation" -> {
                val el = deserializeRecommendationDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
    }
    return result
}
