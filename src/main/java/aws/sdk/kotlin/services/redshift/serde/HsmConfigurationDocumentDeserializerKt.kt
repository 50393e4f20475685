/*
 * Builds one HsmConfiguration from the child elements of the tag the reader is positioned inside.
 * Each recognised child sets one builder field as text, Tags goes to deserializeTagListShape, and
 * any other child is ignored. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHsmConfigurationDocument(reader: XmlTagReader): HsmConfiguration {
    val builder = HsmConfiguration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        // If a child repeats, the later value replaces the earlier one. Text that cannot be read
        // raises DeserializationException with the underlying cause attached.
        when (curr.tagName) {
            "HsmPartitionName" -> builder.hsmPartitionName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "HsmIpAddress" -> builder.hsmIpAddress = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Description" -> builder.description = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            "HsmConfigurationIdentifier" -> builder.hsmConfigurationIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Dropping the rest of this child means the next nextTag call reads its sibling and not
        // something nested inside it.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
