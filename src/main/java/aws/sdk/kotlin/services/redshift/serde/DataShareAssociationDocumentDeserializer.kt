/*
 * Builds one DataShareAssociation from the child tags of an XML element, taking the tags in
 * whatever order they arrive. Each known tag's text is parsed to its field's type (enum, string,
 * ISO 8601 timestamp or boolean) and set on a builder, which is finished once the element runs out
 * of children.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
import aws.sdk.kotlin.services.redshift.model.DataShareStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A value that fails to parse is rethrown as DeserializationException with the original error as
 * its cause, so one bad value aborts the whole element. A tag that appears twice keeps its last
 * value, because each branch simply assigns.
 */
fun deserializeDataShareAssociationDocument(reader: XmlTagReader): DataShareAssociation {
    val builder = DataShareAssociation.Builder()
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop; fields
        // whose tags never appear stay unset on the builder.
        val curr = reader.nextTag() ?: break
        // Tag names outside this list match no branch and are ignored rather than rejected. For
        // enums, fromValue runs inside mapCatching, so anything it throws also ends up in the same
        // exception path.
        when (curr.tagName) {
            "Status" -> builder.status = curr
                .tryData()
                .mapCatching { DataShareStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#DataShareStatus`)", it) }
            "ConsumerRegion" -> builder.consumerRegion = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "StatusChangeDate" -> builder.statusChangeDate = curr
                .tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ProducerAllowedWrites" -> builder.producerAllowedWrites = curr
                .tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it) }
            "ConsumerIdentifier" -> builder.consumerIdentifier = curr
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CreatedDate" -> builder.createdDate = curr
                .tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ConsumerAcceptedWrites" -> builder.consumerAcceptedWrites = curr
                .tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it) }
        }
        // Consumes whatever is left of the child, including ignored tags, so the next nextTag call
        // starts at the following sibling.
        curr.drop()
    }
    // Runs only after every child has been read, just before build produces the result.
    builder.correctErrors()
    return builder.build()
}
