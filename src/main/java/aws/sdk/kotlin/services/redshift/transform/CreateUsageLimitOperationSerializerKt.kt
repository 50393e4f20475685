/*
 * Encodes a CreateUsageLimitRequest as a form-urlencoded body. Field descriptors are created on
 * each call and grouped into an object descriptor that also carries fixed Action and Version
 * literals. The request's values are then written field by field against those descriptors, with
 * each tag handed to serializeTagDocument.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateUsageLimitRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeCreateUsageLimitOperationBody(context: ExecutionContext, input: CreateUsageLimitRequest): ByteArray {
        
        val serializer = FormUrlSerializer()
        val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("Amount"))
        val BREACHACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("BreachAction"))
        val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
        val FEATURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("FeatureType"))
        val LIMITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("LimitType"))
        val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Period"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags") , FormUrlCollectionName("Tag"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("CreateUsageLimitMessage"))
            // The QueryLiteral traits add fixed Action and Version pairs to the body whatever the
            // input holds, so even a request with every optional field null still names the
            // operation.
            trait(QueryLiteral("Action", "CreateUsageLimit"))
            trait(QueryLiteral("Version", "2012-12-01"))

            field(AMOUNT_DESCRIPTOR)
            field(BREACHACTION_DESCRIPTOR)
            field(CLUSTERIDENTIFIER_DESCRIPTOR)
            field(FEATURETYPE_DESCRIPTOR)
            field(LIMITTYPE_DESCRIPTOR)
            field(PERIOD_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Amount is written without a null check, while every scalar field after it is omitted
            // when null.
            field(AMOUNT_DESCRIPTOR, input.amount)
            if (input.breachAction != null) {
                // Enum fields are written as their value string, not as the enum object itself.
                field(BREACHACTION_DESCRIPTOR, input.breachAction.value)
            }
            if (input.clusterIdentifier != null) {
                field(CLUSTERIDENTIFIER_DESCRIPTOR, input.clusterIdentifier)
            }
            if (input.featureType != null) {
                field(FEATURETYPE_DESCRIPTOR, input.featureType.value)
            }
            if (input.limitType != null) {
                field(LIMITTYPE_DESCRIPTOR, input.limitType.value)
            }
            if (input.period != null) {
                field(PERIOD_DESCRIPTOR, input.period.value)
            }
            // A null tags list leaves Tags out entirely; otherwise each element goes through
            // serializeTagDocument, nested under the Tag collection name that TAGS_DESCRIPTOR
            // carries.
            input.tags?.let{
                listField(TAGS_DESCRIPTOR) {
                    for (el in input.tags) {
                        serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                    }
                }
            }
        }
        // The accumulated form pairs come back as bytes, which the operation serializer wraps in
        // ByteArrayContent.
        return serializer.toByteArray()
    }
