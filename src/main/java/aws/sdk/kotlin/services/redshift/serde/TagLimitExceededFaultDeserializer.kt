package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.TagLimitExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagLimitExceededFaultDeserializer : HttpDeserialize<TagLimitExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TagLimitExceededFault {
        val response = call.response
        val builder = TagLimitExceededFault.Builder()
        // A null body skips parsing altogether; the fault is then built without a message instead
        // of raising an error.
        response.body.readAll()?.let {
            deserializeTagLimitExceededFaultError(builder, it)
        }
        // Applied on both paths, read or not.
        builder.correctErrors()
        return builder.build()
    }
}
