/*
 * Parses an XML error payload into a UsageLimitAlreadyExistsFault builder. The wrapped error
 * response is first unwrapped, then its child tags are scanned and only message is kept.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UsageLimitAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeUsageLimitAlreadyExistsFaultError(builder: UsageLimitAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@ while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
            else -> {}
        }
        // Dropping every child, whether handled or not, advances the reader to the next sibling.
        curr.drop()
    }
}
