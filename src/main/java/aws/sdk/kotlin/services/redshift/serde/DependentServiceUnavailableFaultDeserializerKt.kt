/*
 * Reads a Redshift XML error body into the fault builder by unwrapping the error element and
 * walking its child tags, keeping only the message text.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DependentServiceUnavailableFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDependentServiceUnavailableFaultError(builder: DependentServiceUnavailableFault.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@while (true) {
        // A null from nextTag ends the loop once the error element has no more children.
        val reader = errReader.nextTag() ?: break
        when (reader.tagName) {
            else -> {
                when {
                    reader.tagName == "message" -> {
                        // Text that cannot be read as data is rethrown as a
                        // DeserializationException that wraps the cause.
                        builder.message = reader.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                    }
                 }
            }
        }
        reader.drop()
    }
    return
}
