/*
 * Builds a SnapshotErrorMessage from the child elements of one XML element, setting four string
 * fields by tag name and ignoring other tags. Text that can't be read is rethrown as a
 * DeserializationException naming the expected type.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotErrorMessage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSnapshotErrorMessageDocument(reader: XmlTagReader): SnapshotErrorMessage {
    val builder = SnapshotErrorMessage.Builder()
    loop@while (true) {
        // The loop ends when nextTag returns null, once the children run out; a missing child
        // leaves its field unset.
        val tag = reader.nextTag() ?: break@loop
        // A repeated tag overwrites the earlier value, so the last one wins.
        when (tag.tagName) {
            "FailureReason" -> builder.failureReason = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "FailureCode" -> builder.failureCode = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SnapshotClusterIdentifier" -> builder.snapshotClusterIdentifier = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SnapshotIdentifier" -> builder.snapshotIdentifier = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> {}
        }
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
