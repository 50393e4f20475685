/*
 * Builds the HTTP request for CreateClusterParameterGroup: a POST to path "/" whose body holds the
 * form-encoded bytes from serializeCreateClusterParameterGroupOperationBody. The body is built
 * from the request before headers are touched.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the form-encoded POST request for the CreateClusterParameterGroup operation.
 */
public class CreateClusterParameterGroupOperationSerializer : HttpSerialize<CreateClusterParameterGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateClusterParameterGroupRequest) : HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url { path = "/" }
        val payload = serializeCreateClusterParameterGroupOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and only adds the
            // form-encoded type when none is present.
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
