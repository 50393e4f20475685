/*
 * Encodes a DeleteClusterParameterGroupRequest as form-URL bytes. The struct descriptor carries
 * fixed Action and Version query literals, and ParameterGroupName is written only when set.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteClusterParameterGroupOperationBody(context: ExecutionContext, input: DeleteClusterParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupName"))

    // The descriptors are locals, so they are rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteClusterParameterGroupMessage"))
        trait(QueryLiteral("Action", "DeleteClusterParameterGroup"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(PARAMETERGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null parameterGroupName nothing is added here, leaving only what the descriptor's
        // literals contribute.
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
