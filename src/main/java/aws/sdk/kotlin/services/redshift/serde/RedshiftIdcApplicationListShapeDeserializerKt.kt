/*
 * Reads a list of RedshiftIdcApplication values in which each entry is a member child tag,
 * decoding each one with deserializeRedshiftIdcApplicationDocument and keeping document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplication
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRedshiftIdcApplicationListShape(reader: XmlTagReader): List<RedshiftIdcApplication> {
    val result = mutableListOf<RedshiftIdcApplication>()
    while (true) {
        when (val tag = reader.nextTag()) {
            null -> break
            else -> {
                // Children with any other name are dropped unread, so an element with no member
                // tags gives an empty list.
                when (tag.tagName) {
                    "member" -> {
                        val el = deserializeRedshiftIdcApplicationDocument(tag)
                        result.add(el)
                    }

                }
                tag.drop()
            }
        }
    }
    return result
}
