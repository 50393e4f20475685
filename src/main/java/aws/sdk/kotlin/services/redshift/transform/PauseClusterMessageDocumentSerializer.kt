/*
 * Writes a PauseClusterMessage as a form-URL struct whose only field is ClusterIdentifier.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.PauseClusterMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePauseClusterMessageDocument(serializer: Serializer, input: PauseClusterMessage) {
    // The descriptors are rebuilt on every call. The serial name given here is the key the field
    // is written under.
    val CLUSTERIDENTIFIER_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PauseClusterMessage"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterIdentifier leaves the field out entirely, so no key is written for it.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
}
