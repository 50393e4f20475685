/*
 * Collects every EC2SecurityGroup child of the reader into a list in document order, decoding each
 * with deserializeEc2SecurityGroupDocument. Other children are skipped, and a reader with no such
 * children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Ec2SecurityGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEC2SecurityGroupListShape(reader: XmlTagReader): List<Ec2SecurityGroup> {
    val result = mutableListOf<Ec2SecurityGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "EC2SecurityGroup") {
            val el = deserializeEc2SecurityGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
