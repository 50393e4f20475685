/*
 * Builds a VpcSecurityGroupMembership from the child elements of an XML tag reader. Status and
 * VpcSecurityGroupId are read as text, and every other child is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeVpcSecurityGroupMembershipDocument(reader: XmlTagReader): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    while (true) {
        // When nextTag returns null there are no more child tags, so the loop ends.
        val curr = reader.nextTag() ?: break
        // Unrecognised elements are skipped, so extra XML never breaks parsing.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "VpcSecurityGroupId" -> builder.vpcSecurityGroupId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Every child is dropped after the when, including unread ones, so the next nextTag call
        // starts past it.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
