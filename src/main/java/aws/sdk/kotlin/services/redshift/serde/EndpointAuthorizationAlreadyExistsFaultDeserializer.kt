/*
 * Builds an EndpointAuthorizationAlreadyExistsFault from an HTTP error response, taking its
 * message from the XML body when there is one.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EndpointAuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EndpointAuthorizationAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<EndpointAuthorizationAlreadyExistsFault> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EndpointAuthorizationAlreadyExistsFault {
        val builder = EndpointAuthorizationAlreadyExistsFault.Builder()

        // With a null payload, parsing is skipped and the fault is still built, only without a
        // message.
        payload?.let {
            deserializeEndpointAuthorizationAlreadyExistsFaultError(builder, it)
        }

        // correctErrors runs whether or not a payload was parsed, just before build.
        builder.correctErrors()

        return builder.build()
    }
}
