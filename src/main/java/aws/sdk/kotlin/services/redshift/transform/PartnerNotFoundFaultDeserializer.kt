package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.PartnerNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PartnerNotFoundFaultDeserializer : HttpDeserialize<PartnerNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PartnerNotFoundFault {
        val builder = PartnerNotFoundFault.Builder()

        // The whole body is read into memory before parsing.
        val payload = call.response.body.readAll()
        // With no body, message stays unset but the fault is still built and returned.
        if (payload != null) {
            deserializePartnerNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
