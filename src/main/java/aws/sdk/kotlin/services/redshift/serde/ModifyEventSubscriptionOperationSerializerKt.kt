/*
 * Turns a ModifyEventSubscriptionRequest into a form-urlencoded byte array for the operation
 * serializer to wrap as the HTTP body. Field descriptors are created on each call and registered
 * on one object descriptor, which also carries the Action and Version literals. serializeStruct
 * then writes each non-null request member against its descriptor. The serializer's accumulated
 * bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEventSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyEventSubscriptionOperationBody(context: ExecutionContext, input: ModifyEventSubscriptionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    // The collection name gives the key used for each element inside the list, while the serial
    // name gives the key of the list itself; SourceIds below follows the same pattern.
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EventCategories"), FormUrlCollectionName("EventCategory"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Severity"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnsTopicArn"))
    val SOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("SourceIds"), FormUrlCollectionName("SourceId"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceType"))
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SubscriptionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyEventSubscriptionMessage"))
        // Action and Version are literal traits on the object rather than request members, so they
        // do not depend on which members of the input are set.
        trait(QueryLiteral("Action", "ModifyEventSubscription"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ENABLED_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SOURCEIDS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null members are skipped, so enabled = false is still written; a request with every
        // member null writes no member fields.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // A non-null but empty list still opens a list field with no items; only a null list is
        // left out.
        input.eventCategories?.let { items ->
            listField(EVENTCATEGORIES_DESCRIPTOR) {
                for (el in items) serializeString(el)
            }
        }
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
        input.sourceIds?.let { items ->
            listField(SOURCEIDS_DESCRIPTOR) {
                for (el in items) serializeString(el)
            }
        }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it) }
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }
    // The bytes hold everything written inside serializeStruct above, in the order the members
    // were visited.
    return serializer.toByteArray()
}
