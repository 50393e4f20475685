/*
 * Reads a ClusterIamRole XML element into the model through its builder. Its two string fields are
 * matched by descriptor index, unknown child elements are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeClusterIamRoleDocument(deserializer: Deserializer): ClusterIamRole {
    val builder = ClusterIamRole.Builder()
    val APPLYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplyStatus"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IamRoleArn"))
    // The order in which fields are registered sets the index each descriptor matches in the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterIamRole"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(APPLYSTATUS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPLYSTATUS_DESCRIPTOR.index -> builder.applyStatus = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when the element had no known children, before build is called.
    builder.correctErrors()
    return builder.build()
}
