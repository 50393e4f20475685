/*
 * Encodes the request as a form-url query body. Field descriptors give each member's wire name and
 * kind. The object descriptor adds the Action and Version literals and lists the fields in order.
 * Only non-null members are written.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResetClusterParameterGroupOperationBody(context: ExecutionContext, input: ResetClusterParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupName"))
    // List elements are named by the collection name "Parameter" under the field "Parameters".
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Parameters"), FormUrlCollectionName("Parameter"))
    val RESETALLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ResetAllParameters"))
    // query action and API version are written as literal traits of the message
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResetClusterParameterGroupMessage"))
        trait(QueryLiteral("Action", "ResetClusterParameterGroup"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESETALLPARAMETERS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null group name, parameter list or reset flag is left out of the body rather than
        // written empty.
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        if (input.parameters != null) {
            listField(PARAMETERS_DESCRIPTOR) {
                for (el in input.parameters) {
                    // Each element is encoded by serializeParameterDocument inside the list field.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeParameterDocument))
                }
            }
        }
        input.resetAllParameters?.let { field(RESETALLPARAMETERS_DESCRIPTOR, it) }
    }
    // The bytes returned here become the HTTP body set by the operation serializer.
    return serializer.toByteArray()
}
