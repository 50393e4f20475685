/*
 * Builds one AccountAttribute from the child tags of the given reader. The AttributeName text
 * becomes attributeName, the AttributeValues tag goes to the list deserializer, and unknown tags
 * are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AccountAttribute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccountAttributeDocument(reader: XmlTagReader): AccountAttribute {
    val builder = AccountAttribute.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AttributeName" -> builder.attributeName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AttributeValues" -> builder.attributeValues = deserializeAttributeValueListShape(curr)
        }
        // Called after every tag, matched or not, before the next nextTag call.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
