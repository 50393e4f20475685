/*
 * Maps the child elements of an XML tag reader onto a TaggedResource builder by tag name, with the
 * nested Tag element parsed by deserializeTagDocument through its own sub-reader.
 */
@file:JvmName("TaggedResourceDocumentDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TaggedResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one TaggedResource struct from the given reader and builds the result.
 */
internal fun deserializeTaggedResourceDocument(reader: XmlTagReader): TaggedResource {
    val builder = TaggedResource.Builder()
    // Ends when nextTag returns null after the last child; names not listed below fall through and
    // are ignored.
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ResourceName" -> builder.resourceName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Tag" -> builder.tag = deserializeTagDocument(curr)
        }
        // Dropping each child after it is handled moves the reader past any unread content, so the
        // next nextTag call sees the following sibling.
        curr.drop()
    }

    // Runs even when no child matched, so an empty element still produces a built object.
    builder.correctErrors()
    return builder.build()
}
