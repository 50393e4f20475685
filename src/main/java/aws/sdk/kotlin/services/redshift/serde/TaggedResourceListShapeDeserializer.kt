/*
 * Collects TaggedResource children through deserializeTaggedResourceDocument, keeping document
 * order; any other child is skipped, and without children the list is empty.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TaggedResource
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTaggedResourceListShape(reader: XmlTagReader): List<TaggedResource> {
    val result = mutableListOf<TaggedResource>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "TaggedResource") result.add(deserializeTaggedResourceDocument(curr))
        curr.drop()
    }
    return result
}
