/*
 * Builds an IntegrationQuotaExceededFault from an HTTP error response. deserialize creates the
 * builder, lets the parsing function fill it when a body exists, and then calls correctErrors and
 * build. The parsing function reads tags from the reader that unwrapWrappedXmlErrorResponse
 * returns and keeps only the message text.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class IntegrationQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<IntegrationQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IntegrationQuotaExceededFault {
        val builder = IntegrationQuotaExceededFault.Builder()
        // A null payload skips parsing and builds from an unfilled builder.
        if (payload != null) {
            deserializeIntegrationQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeIntegrationQuotaExceededFaultError(builder: IntegrationQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // The break on null ends this do-while, just as the while loops end elsewhere.
    do {
        val curr = errReader.nextTag()
            ?: break
        when {
            // Unreadable text throws DeserializationException; every tag is then dropped so the
            // next pass reads its sibling.
            curr.tagName == "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }

        curr.drop()
    } while (true)
}
