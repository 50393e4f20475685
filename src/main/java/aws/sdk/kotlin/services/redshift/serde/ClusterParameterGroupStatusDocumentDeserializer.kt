/*
 * Builds a ClusterParameterGroupStatus from XML. The group name and apply status are read as text,
 * and ClusterParameterStatusList is passed to its list reader.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroupStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterParameterGroupStatusDocument(reader: XmlTagReader): ClusterParameterGroupStatus {
    val builder = ClusterParameterGroupStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Text that can't be read throws DeserializationException naming the expected String
        // shape. Unknown tags are only dropped.
        when (curr.tagName) {
            "ParameterGroupName" -> builder.parameterGroupName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ParameterApplyStatus" -> builder.parameterApplyStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterParameterStatusList" -> builder.clusterParameterStatusList = deserializeClusterParameterStatusListShape(curr)
        }
        curr.drop()
    }
    // correctErrors is called only after every child has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
