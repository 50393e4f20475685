/*
 * Encodes a DeleteQev2IdcApplicationRequest as an awsQuery form-url body. The object descriptor
 * carries the fixed Action and Version pairs and declares the single ARN field. The serialize
 * function walks the request against that descriptor and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteQev2IdcApplicationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private val QEV2IDCAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Qev2IdcApplicationArn"))
        
/**
 * The QueryLiteral traits put constant Action and Version pairs into every body built from this
 * descriptor, whatever the request holds.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("DeleteQev2IdcApplicationMessage"))
            trait(QueryLiteral("Action", "DeleteQev2IdcApplication"))
            trait(QueryLiteral("Version", "2012-12-01"))
            field(QEV2IDCAPPLICATIONARN_DESCRIPTOR)
        }

internal fun serializeDeleteQev2IdcApplicationOperationBody(context: ExecutionContext, input: DeleteQev2IdcApplicationRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null ARN writes no field at all, so the body then holds only the literal pairs.
            input.qev2IdcApplicationArn?.let{field(QEV2IDCAPPLICATIONARN_DESCRIPTOR, it)}
            
        }.endStruct()

    return serializer.toByteArray()
}
