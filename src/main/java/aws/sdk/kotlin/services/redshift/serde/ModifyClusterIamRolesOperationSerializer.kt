/*
 * Turns a ModifyClusterIamRolesRequest into a POST request to "/" whose body comes from
 * serializeModifyClusterIamRolesOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyClusterIamRolesOperationSerializer : HttpSerializer.NonStreaming<ModifyClusterIamRolesRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyClusterIamRolesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeModifyClusterIamRolesOperationBody(context, input))
        // The header is set only when the body is not HttpBody.Empty, and it never replaces a
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
