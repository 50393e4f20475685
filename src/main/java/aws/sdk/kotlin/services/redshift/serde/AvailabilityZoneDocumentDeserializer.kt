/*
 * Builds an AvailabilityZone from its XML element, taking Name as text and SupportedPlatforms from
 * the list reader. Tags other than these two are dropped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAvailabilityZoneDocument(reader: XmlTagReader): AvailabilityZone {
    val builder = AvailabilityZone.Builder()
    while (true) {
        // The loop ends when the element has no more children, so an absent tag leaves its builder
        // field as it was.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "SupportedPlatforms" -> builder.supportedPlatforms = deserializeSupportedPlatformsListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
