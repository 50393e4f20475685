/*
 * Encodes a DeleteEventSubscriptionRequest as a form-URL body. The field and object descriptors
 * are built fresh on each call. The serializer then writes the struct and returns its bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteEventSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteEventSubscriptionOperationBody(context: ExecutionContext, input: DeleteEventSubscriptionRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SubscriptionName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteEventSubscriptionMessage"))
        // These query literals fix the Action and Version pairs for every request, whatever the
        // input holds.
        trait(QueryLiteral("Action", "DeleteEventSubscription"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null subscriptionName is skipped, so the body then carries only the literal pairs.
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
