/*
 * Reads one DefaultClusterParameters from the child tags of the current element into a builder,
 * skipping unknown tags, then applies correctErrors and builds it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DefaultClusterParameters
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDefaultClusterParametersDocument(reader: XmlTagReader): DefaultClusterParameters {
    val builder = DefaultClusterParameters.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Parameters hands the child tag to deserializeParametersListShape, which reads its nested
        // entries, while the two strings are taken as plain text.
        when (curr.tagName) {
            "ParameterGroupFamily" -> builder.parameterGroupFamily = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Marker" -> builder.marker = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Parameters" -> builder.parameters = deserializeParametersListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
