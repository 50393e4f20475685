package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CustomCnameAssociationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CustomCnameAssociationFaultDeserializer : HttpDeserialize<CustomCnameAssociationFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CustomCnameAssociationFault {
        val builder = CustomCnameAssociationFault.Builder()
        // A null body leaves the builder untouched, so the fault is still built with whatever
        // defaults correctErrors supplies.
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeCustomCnameAssociationFaultError(builder, payload)
        }
        // Runs after parsing so required members left unset get filled before build validates
        // them.
        builder.correctErrors()
        return builder.build()
    }
}
