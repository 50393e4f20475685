/*
 * Produces the form-urlencoded body for the ModifyUsageLimit call. Each field descriptor names one
 * wire key, and the object descriptor adds the Action and Version literals. serializeStruct then
 * writes only the request properties that are non-null, and the serializer's accumulated bytes are
 * returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyUsageLimitOperationBody(context: ExecutionContext, input: ModifyUsageLimitRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("Amount"))
    val BREACHACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("BreachAction"))
    val USAGELIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UsageLimitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyUsageLimitMessage"))
        // These QueryLiteral traits depend on nothing in the input, so they go into every body
        // built here, including one for a request whose properties are all null.
        trait(QueryLiteral("Action", "ModifyUsageLimit"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(AMOUNT_DESCRIPTOR)
        field(BREACHACTION_DESCRIPTOR)
        field(USAGELIMITID_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than sent as an empty key.
        input.amount?.also { field(AMOUNT_DESCRIPTOR, it) }
        // The enum is written as its wire string from value, not as its Kotlin name.
        input.breachAction?.also { field(BREACHACTION_DESCRIPTOR, it.value) }
        input.usageLimitId?.also { field(USAGELIMITID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
