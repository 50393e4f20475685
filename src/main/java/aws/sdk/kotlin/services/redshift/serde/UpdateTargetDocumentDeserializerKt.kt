/*
 * Reads an UpdateTarget from the child tags of an XML element, filling a builder one tag at a time
 * until no child remains. It then corrects required members and builds the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UpdateTarget
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUpdateTargetDocument(reader: XmlTagReader): UpdateTarget {
    val builder = UpdateTarget.Builder()
    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        // Unknown tags are ignored, while unreadable text in a known string tag raises a
        // deserialization error naming the expected type.
        when (curr.tagName) {
            "SupportedOperations" -> builder.supportedOperations = deserializeSupportedOperationListShape(curr)
            "MaintenanceTrackName" -> builder.maintenanceTrackName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "DatabaseVersion" -> builder.databaseVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            else -> {}
        }
        // Dropping each child, whether handled or not, moves the reader past it to the next
        // sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
