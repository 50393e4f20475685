/*
 * Reads an Ec2SecurityGroup from the child elements of the current XML element. It copies the
 * owner id, name and status as text, passes Tags to the tag list deserializer and skips other
 * elements.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Ec2SecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeEc2SecurityGroupDocument(reader: XmlTagReader) : Ec2SecurityGroup {
    val builder = Ec2SecurityGroup.Builder()
    while (true) {
        // A null tag means the element has no more children, which ends the loop; a repeated child
        // overwrites the earlier value.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "EC2SecurityGroupOwnerId" -> {
                builder.ec2SecurityGroupOwnerId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "EC2SecurityGroupName" -> {
                builder.ec2SecurityGroupName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "Tags" -> {
                builder.tags = deserializeTagListShape(tag)
            }
            "Status" -> {
                builder.status = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            else -> {}
        }
        // Discards whatever is left of this child, matched or not, so the next call reads its
        // sibling.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
