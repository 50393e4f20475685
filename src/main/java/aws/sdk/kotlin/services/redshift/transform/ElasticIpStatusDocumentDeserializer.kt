/*
 * Reads one ElasticIpStatus XML element into the model with the same descriptor-and-loop pattern.
 * The two string fields are matched by element name, any other child is skipped, and the loop
 * stops when findNextFieldIndex signals the end of the struct.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ElasticIpStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeElasticIpStatusDocument(deserializer: Deserializer): ElasticIpStatus {
    val builder = ElasticIpStatus.Builder()
    val ELASTICIPDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ElasticIp"))
    val STATUSDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ElasticIpStatus"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(ELASTICIPDESCRIPTOR)
        field(STATUSDESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ELASTICIPDESCRIPTOR.index -> builder.elasticIp = deserializeString()
                STATUSDESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of the element's children. Without this break, the
                // while (true) loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
