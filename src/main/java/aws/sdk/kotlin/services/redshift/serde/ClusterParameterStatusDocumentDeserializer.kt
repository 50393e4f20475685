/*
 * Builds a ClusterParameterStatus from XML by reading ParameterName, ParameterApplyStatus and
 * ParameterApplyErrorDescription as text. Any other child tag is dropped without effect.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterParameterStatusDocument(reader: XmlTagReader): ClusterParameterStatus {
    val builder = ClusterParameterStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each of the three fields throws DeserializationException if its text can't be read. An
        // absent tag leaves the builder field as it was.
        when (curr.tagName) {
            "ParameterName" -> builder.parameterName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ParameterApplyStatus" -> builder.parameterApplyStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ParameterApplyErrorDescription" -> builder.parameterApplyErrorDescription = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Dropping skips whatever is left of the child, so the next call returns its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
