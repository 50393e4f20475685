/*
 * Encodes a DeauthorizeDataShareRequest as a form-url body in the query style: fixed Action and
 * Version pairs plus whichever of ConsumerIdentifier and DataShareArn are set.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DeauthorizeDataShareRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeauthorizeDataShareOperationBody(context: ExecutionContext, input: DeauthorizeDataShareRequest) : ByteArray {
    val serializer = FormUrlSerializer()
    val CONSUMERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ConsumerIdentifier"))
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataShareArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeauthorizeDataShareMessage"))
        // These literals are written on every call, whatever the input holds, so even a request
        // with no fields set still names the action and API version.
        trait(QueryLiteral("Action", "DeauthorizeDataShare"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CONSUMERIDENTIFIER_DESCRIPTOR)
        field(DATASHAREARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than sent empty; with only dataShareArn set,
        // the body carries Action, Version and DataShareArn alone.
        input.consumerIdentifier?.let { field(CONSUMERIDENTIFIER_DESCRIPTOR, it) }
        input.dataShareArn?.let { field(DATASHAREARN_DESCRIPTOR, it) }
    }
    // Returns the accumulated bytes, which the operation serializer wraps as the request body.
    return serializer.toByteArray()
}
