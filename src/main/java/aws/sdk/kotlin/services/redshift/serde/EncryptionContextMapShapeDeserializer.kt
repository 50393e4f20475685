/*
 * Decodes an XML map of string keys to string values from the entry children of the given reader,
 * collecting them into a mutable map that is returned as a Map.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads `<entry><key>..</key><value>..</value></entry>` children. An entry without a key is
 * skipped, and a repeated key keeps the last value.
 */
internal fun deserializeEncryptionContextMapShape(reader: XmlTagReader): Map<String, String> {
    val result = mutableMapOf<String, String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children other than entry are skipped, as are tags other than key and value inside an
        // entry.
        if (curr.tagName == "entry") {
            var key: String? = null
            var value: String? = null
            while (true) {
                // If an entry holds key twice, the later key is the one stored.
                val tag = curr.nextTag() ?: break
                when (tag.tagName) {
                    "key" -> key = tag.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    "value" -> value = tag.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                tag.drop()
            }
            // An entry with a key but no value stores an empty string. For example,
            // <entry><key>k</key></entry> maps k to "".
            if (key != null) result[key] = value ?: ""
        }
        curr.drop()
    }

    return result
}
