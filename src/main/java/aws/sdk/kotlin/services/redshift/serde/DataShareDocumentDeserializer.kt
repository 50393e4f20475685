/*
 * Builds one DataShare from the child tags of an XML element. Scalar tags are parsed from their
 * text in the same way as in the association deserializer. DataShareAssociations is passed to the
 * list deserializer, which reads its member children through the same child reader before this
 * loop moves on.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DataShare
import aws.sdk.kotlin.services.redshift.model.DataShareType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeDataShareDocument(reader: XmlTagReader): DataShare {
    val builder = DataShare.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // AllowPubliclyAccessibleConsumers is typed as Boolean rather than BooleanOptional, but it
        // is parsed the same way. For DataShareType, anything fromValue throws inside mapCatching
        // is also rethrown as DeserializationException.
        when (curr.tagName) {
            "DataShareAssociations" -> builder.dataShareAssociations = deserializeDataShareAssociationListShape(curr)
            "ProducerArn" -> builder.producerArn = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AllowPubliclyAccessibleConsumers" -> builder.allowPubliclyAccessibleConsumers = curr
                .tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "DataShareArn" -> builder.dataShareArn = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ManagedBy" -> builder.managedBy = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "DataShareType" -> builder.dataShareType = curr
                .tryData()
                .mapCatching { DataShareType.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#DataShareType`)", it) }
        }
        // Skips whatever of the child was left unread, so the next nextTag call lands on its
        // following sibling.
        curr.drop()
    }
    // Runs once all children are consumed, then build produces the DataShare.
    builder.correctErrors()
    return builder.build()
}
