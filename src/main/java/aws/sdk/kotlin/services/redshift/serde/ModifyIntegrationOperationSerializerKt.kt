/*
 * Encodes a ModifyIntegrationRequest as an awsQuery form-url body. It declares one descriptor per
 * request field, plus object traits that add the fixed Action and Version parameters. It then
 * writes only the fields that are set and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyIntegrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeModifyIntegrationOperationBody(context: ExecutionContext, input: ModifyIntegrationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val INTEGRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("IntegrationArn"))
    val INTEGRATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("IntegrationName"))

    // The QueryLiteral traits make every body carry Action=ModifyIntegration and the Version
    // value, whichever fields are set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyIntegrationMessage"))
        trait(QueryLiteral("Action", "ModifyIntegration"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(DESCRIPTION_DESCRIPTOR)
        field(INTEGRATIONARN_DESCRIPTOR)
        field(INTEGRATIONNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped entirely; for example, an unset description emits no Description
        // key rather than an empty one.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.integrationArn?.let { field(INTEGRATIONARN_DESCRIPTOR, it) }
        input.integrationName?.let { field(INTEGRATIONNAME_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
