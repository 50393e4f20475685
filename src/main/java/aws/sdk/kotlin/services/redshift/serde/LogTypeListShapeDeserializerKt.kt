/*
 * Reads an XML list of strings, taking the text of each member child element in order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

@OptIn(InternalApi::class)
public fun deserializeLogTypeListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
