package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.UnauthorizedOperation
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedOperationDeserializer : HttpDeserialize<UnauthorizedOperation> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UnauthorizedOperation {
        val response = call.response
        val builder = UnauthorizedOperation.Builder()
        // With no body, parsing is skipped and the error is built with its message unset rather
        // than failing.
        response.body.readAll()?.let {
            deserializeUnauthorizedOperationError(builder, it)
        }
        // Runs on both paths, body read or not.
        builder.correctErrors()
        return builder.build()
    }
}
