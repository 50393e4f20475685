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
        val curr1 = reader.nextTag() ?: break
        if (curr1.tagName == "entry") {
            var key: String? = null
            var value: String? = null
            while (true) {
                val curr2 = curr1.nextTag() ?: break
                when (curr2.tagName) {
                    "key" -> key = curr2.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    "value" -> value = curr2.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                curr2.drop()
            }
            if (key != null) result[key] = value ?: ""
        }
        curr1.drop()
    }

    return result
}
