/*
 * Builds the HTTP request for ModifyClusterParameterGroup: a POST to the root path whose body is
 * the byte payload serialized from the request.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyClusterParameterGroupOperationSerializer: HttpSerialize<ModifyClusterParameterGroupRequest> {
    /**
     * The context is passed through to body serialization; the method, path and header are fixed.
     */
    override suspend fun serialize(context: ExecutionContext,  input: ModifyClusterParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // serialize ModifyClusterParameterGroupRequest to a byte-string

        val payload = serializeModifyClusterParameterGroupOperationBody(context, input)
        
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the form-encoded Content-Type only when no Content-Type header is
            // already present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}
