/*
 * Reads one ClusterVersion from the child tags of the current element. The three known string
 * fields are stored in a builder and other tags are skipped, before correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterVersion
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterVersionDocument(reader: XmlTagReader): ClusterVersion {
    val builder = ClusterVersion.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The list reader passes the outer ClusterVersion element here, so a nested ClusterVersion
        // tag is the version string field, not another entry.
        when (curr.tagName) {
            "ClusterVersion" -> builder.clusterVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterParameterGroupFamily" -> builder.clusterParameterGroupFamily = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Description" -> builder.description = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
