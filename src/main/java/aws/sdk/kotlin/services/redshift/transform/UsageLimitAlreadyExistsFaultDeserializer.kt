/*
 * Builds a UsageLimitAlreadyExistsFault from an HTTP error response by reading the whole body and
 * passing it to the matching error-document parser.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.UsageLimitAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UsageLimitAlreadyExistsFaultDeserializer : HttpDeserialize<UsageLimitAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UsageLimitAlreadyExistsFault {
        val response = call.response
        val builder = UsageLimitAlreadyExistsFault.Builder()

        // When readAll returns null, no parsing happens and the fault is built from the untouched
        // builder.
        response.body.readAll()?.let { deserializeUsageLimitAlreadyExistsFaultError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
