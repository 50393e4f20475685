/*
 * Builds a Qev2IdcApplicationNotExistsFault from an error response body. The class is the
 * HttpDeserializer entry point. It delegates to the top-level function, which unwraps the XML
 * error envelope and copies the message text onto the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Qev2IdcApplicationNotExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeQev2IdcApplicationNotExistsFaultError(builder: Qev2IdcApplicationNotExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Steps past the error wrapper, so the loop walks the children of the error element itself.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    do {
        val curr = errReader.nextTag()
            ?: break
        when {
            // Only the lowercase message tag is read; every other child is dropped without effect.
            curr.tagName == "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }

        // The do-while leaves only through the break above, once the error element has no more
        // children.
        curr.drop()
    } while (true)
}

class Qev2IdcApplicationNotExistsFaultDeserializer : HttpDeserializer.NonStreaming<Qev2IdcApplicationNotExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Qev2IdcApplicationNotExistsFault {
        val builder = Qev2IdcApplicationNotExistsFault.Builder()
        // A null payload skips parsing, and the fault is built from an empty builder.
        if (payload != null) {
            deserializeQev2IdcApplicationNotExistsFaultError(builder, payload)
        }
        // Runs even when nothing was parsed, so build always sees a builder that has been through
        // correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}
