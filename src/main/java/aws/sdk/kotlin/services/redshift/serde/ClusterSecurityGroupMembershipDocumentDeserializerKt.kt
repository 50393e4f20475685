/*
 * Reads one ClusterSecurityGroupMembership, its group name and status, from the children of an XML
 * element; other tags are skipped, and the builder is corrected before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeClusterSecurityGroupMembershipDocument(reader: XmlTagReader): ClusterSecurityGroupMembership {
    val builder = ClusterSecurityGroupMembership.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "ClusterSecurityGroupName" -> builder.clusterSecurityGroupName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            // A Status tag whose text cannot be read aborts the whole parse with a
            // DeserializationException.
            curr.tagName == "Status" -> builder.status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
