/*
 * Reads one ClusterDbRevision element from XML. RevisionTargets goes to the revision-target list
 * deserializer, and DatabaseRevisionReleaseDate is parsed as an ISO 8601 timestamp. The two string
 * fields are copied as text, and other tags are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterDbRevision
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeClusterDbRevisionDocument(reader: XmlTagReader): ClusterDbRevision {
    val builder = ClusterDbRevision.Builder()
    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "RevisionTargets" -> builder.revisionTargets = deserializeRevisionTargetsListShape(curr)
            "DatabaseRevisionReleaseDate" -> builder.databaseRevisionReleaseDate = curr.tryData().parseTimestamp(format = TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "CurrentDatabaseRevision" -> builder.currentDatabaseRevision = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
