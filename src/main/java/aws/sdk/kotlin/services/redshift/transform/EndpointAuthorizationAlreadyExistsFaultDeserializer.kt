package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EndpointAuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EndpointAuthorizationAlreadyExistsFaultDeserializer : HttpDeserialize<EndpointAuthorizationAlreadyExistsFault> {

    /**
     * An empty or absent body leaves the builder untouched, so the fault is still built, with a
     * null message.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): EndpointAuthorizationAlreadyExistsFault {
        val builder = EndpointAuthorizationAlreadyExistsFault.Builder()

        call.response.body.readAll()?.let { payload ->
            deserializeEndpointAuthorizationAlreadyExistsFaultError(builder, payload)
        }

        // Runs after parsing so defaults are filled in before build is called.
        builder.correctErrors()

        return builder.build()
    }
}
