/*
 * Reads the XML body of an HsmConfigurationAlreadyExistsFault error response into the caller's
 * builder and sets only its message field; the caller builds the fault afterwards.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfigurationAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeHsmConfigurationAlreadyExistsFaultError(builder: HsmConfigurationAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // A null tag means the unwrapped error element has no more children, which ends the loop.
        // Tags other than message are skipped.
        val curr = errReader.nextTag() ?: break

        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
