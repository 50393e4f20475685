package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads only ClusterSecurityGroupName and Status; any other child is skipped, and a repeated tag
 * keeps its last value.
 */
fun deserializeClusterSecurityGroupMembershipDocument(reader: XmlTagReader): ClusterSecurityGroupMembership {
    val builder = ClusterSecurityGroupMembership.Builder()
    while (true) {
        val el0 = reader.nextTag() ?: break
        when {
            el0.tagName == "ClusterSecurityGroupName" -> builder.clusterSecurityGroupName = el0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            el0.tagName == "Status" -> builder.status = el0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        el0.drop()
    }
    // Runs once after the loop, so it sees every field that was read, or none for an empty
    // element.
    builder.correctErrors()
    return builder.build()
}
