/*
 * Builds a MaintenanceTrack from its XML element. The two string fields are read as text,
 * UpdateTargets goes to the list deserializer, and any other tag is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.MaintenanceTrack
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

@OptIn(InternalApi::class)
public fun deserializeMaintenanceTrackDocument(reader: XmlTagReader): MaintenanceTrack {
    val builder = MaintenanceTrack.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "DatabaseVersion" -> builder.databaseVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "MaintenanceTrackName" -> builder.maintenanceTrackName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "UpdateTargets" -> builder.updateTargets = deserializeEligibleTracksToUpdateListShape(curr)
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
