/*
 * Builds the form-url-encoded request body for a DescribePartners call. Four optional string
 * fields are described and grouped with fixed Action and Version literals under one object
 * descriptor. A FormUrlSerializer then writes them out as bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribePartnersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribePartnersOperationBody(context: ExecutionContext, input: DescribePartnersRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccountId"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseName"))
    val PARTNERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PartnerName"))

    // The QueryLiteral traits are fixed pairs tied to the descriptor, not to input values. A
    // request whose fields are all null still carries the Action and Version pairs.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribePartnersInputMessage"))
        trait(QueryLiteral("Action", "DescribePartners"))
        trait(QueryLiteral("Version", "2012-12-01"))
        
        field(ACCOUNTID_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(PARTNERNAME_DESCRIPTOR)
    }

    // Each null property is skipped rather than written empty. For example, setting only
    // partnerName yields just a PartnerName pair beside the literals.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.partnerName?.let { field(PARTNERNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
