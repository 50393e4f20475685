/*
 * Writes a PauseClusterMessage as a form-URL struct named PauseClusterMessage, with
 * ClusterIdentifier as its only string field.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PauseClusterMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializePauseClusterMessageDocument(serializer: Serializer, input: PauseClusterMessage) {
    // The same descriptor object is registered on the struct and later passed to field, which ties
    // the written value to the ClusterIdentifier name.
    val pauseClusterMessageClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PauseClusterMessage"))
        field(pauseClusterMessageClusterIdentifierDescriptor)
    }

    val objWriter = serializer.beginStruct(objDescriptor)
    // A null clusterIdentifier writes no field, so the struct is opened and closed with no
    // entries.
    input.clusterIdentifier?.let { objWriter.field(pauseClusterMessageClusterIdentifierDescriptor, it) }

    objWriter.endStruct()
}
