/*
 * Builds a ClusterParameterGroup from its XML element. ParameterGroupName, ParameterGroupFamily
 * and Description are read as text, and Tags goes through the tag-list reader; the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterParameterGroupDocument(reader: XmlTagReader): ClusterParameterGroup {
    val builder = ClusterParameterGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites the earlier value, since each match assigns the builder field
        // directly.
        when (curr.tagName) {
            "ParameterGroupName" -> builder.parameterGroupName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ParameterGroupFamily" -> builder.parameterGroupFamily = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Description" -> builder.description = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
        }
        // Each child is dropped after handling, so unknown tags and any unread content are
        // skipped.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
