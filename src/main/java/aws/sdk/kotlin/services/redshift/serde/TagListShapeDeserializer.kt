/*
 * Collects Tag children through deserializeTagDocument in document order; other children are
 * skipped and no children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTagListShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Tag") result.add(deserializeTagDocument(curr))
        curr.drop()
    }
    return result
}
