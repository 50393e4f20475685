/*
 * Maps one SnapshotCopyGrant XML element to a model object. Each child tag is matched by name:
 * KmsKeyId and SnapshotCopyGrantName are copied as text, Tags is handed to
 * deserializeTagListShape, and anything else is skipped before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrant
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSnapshotCopyGrantDocument(reader: XmlTagReader): SnapshotCopyGrant {
    val builder = SnapshotCopyGrant.Builder()
    do {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "KmsKeyId" -> {
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                builder.kmsKeyId = v
            }
            // Passes the nested tag reader, so the tag list is parsed from this element's children
            // only.
            curr.tagName == "Tags" -> builder.tags = deserializeTagListShape(curr)
            curr.tagName == "SnapshotCopyGrantName" -> {
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                builder.snapshotCopyGrantName = v
            }
        }
        curr.drop()
    } while (true)
    builder.correctErrors()
    return builder.build()
}
