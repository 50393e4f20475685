/*
 * Writes a ResumeClusterMessage as a nested structure through a serializer the caller supplies;
 * the structure has a single ClusterIdentifier string field.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResumeClusterMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResumeClusterMessageDocument(serializer: Serializer, input: ResumeClusterMessage) {
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResumeClusterMessage"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
    }
    // The caller owns the serializer, so the structure goes into whatever form body the caller is
    // building; a null identifier writes no field.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
}
