/*
 * Builds a RevisionTarget from an XML element's children: two strings and a release date parsed as
 * an ISO 8601 timestamp. Tags it does not know are skipped. A value that cannot be read or parsed
 * raises a DeserializationException.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevisionTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRevisionTargetDocument(reader: XmlTagReader): RevisionTarget {
    val builder = RevisionTarget.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The release date must be ISO 8601 text; epoch seconds or any other format fail parsing
        // and are rethrown with the TStamp type name.
        when (curr.tagName) {
            "DatabaseRevision" -> builder.databaseRevision = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Description" -> builder.description = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "DatabaseRevisionReleaseDate" -> builder.databaseRevisionReleaseDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
        }
        curr.drop()
    }
    // Called after the loop so it works on the builder once all three fields have had their chance
    // to be set.
    builder.correctErrors()
    return builder.build()
}
