/*
 * Encodes a GetReservedNodeExchangeConfigurationOptions request as an awsQuery form body. Field
 * descriptors pair each input property with its form key and kind. An object descriptor adds the
 * constant Action and Version pairs. The struct is filled with the non-null properties, closed and
 * turned into bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeConfigurationOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeGetReservedNodeExchangeConfigurationOptionsOperationBody(context: ExecutionContext, input: GetReservedNodeExchangeConfigurationOptionsRequest): ByteArray {
    val encoder = FormUrlSerializer()

    // Each descriptor is used twice, once registered on the object descriptor and once when a
    // value is written, and that link ties the value to its form key.
    val actionTypeDesc = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ActionType"))
    val clusterIdentifierDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val markerDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val maxRecordsDesc = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val snapshotIdentifierDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotIdentifier"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetReservedNodeExchangeConfigurationOptionsInputMessage"))
        trait(QueryLiteral("Action", "GetReservedNodeExchangeConfigurationOptions"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(actionTypeDesc)
        field(clusterIdentifierDesc)
        field(markerDesc)
        field(maxRecordsDesc)
        field(snapshotIdentifierDesc)
    }
    encoder.beginStruct(objectDescriptor).apply {
        // Null properties are left out, and the enum is written as its value string. For example,
        // with only clusterIdentifier "c1" and maxRecords 50 set, the body holds
        // ClusterIdentifier=c1 and MaxRecords=50 next to Action and Version.
        input.actionType?.also { field(actionTypeDesc, it.value) }
        input.clusterIdentifier?.also { field(clusterIdentifierDesc, it) }
        input.marker?.also { field(markerDesc, it) }
        input.maxRecords?.also { field(maxRecordsDesc, it) }
        input.snapshotIdentifier?.also { field(snapshotIdentifierDesc, it) }
        endStruct()
    }
    return encoder.toByteArray()
}
