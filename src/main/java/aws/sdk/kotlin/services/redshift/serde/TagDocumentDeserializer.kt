/*
 * Builds a Tag from its Key and Value child elements, taking each as raw text and throwing a
 * DeserializationException if the text cannot be read. Other children are dropped unread. A
 * missing Key or Value leaves that builder field unassigned before correctErrors and build run.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder = Tag.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Value" -> builder.value = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }

        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
