/*
 * Encodes a DeleteResourcePolicyRequest as awsQuery form-URL bytes. The Action and Version
 * literals sit on the object descriptor, and the single ResourceArn field is written only when
 * present.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // ResourceArn is declared as a string and is sent without any format check.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteResourcePolicyMessage"))
        trait(QueryLiteral("Action", "DeleteResourcePolicy"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With resourceArn "arn-x", the body holds ResourceArn=arn-x next to
        // Action=DeleteResourcePolicy and Version=2012-12-01. With null, only the two literals
        // remain.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
