/*
 * Reads one IntegrationError element, taking its ErrorCode and ErrorMessage children as strings
 * and ignoring other tags; deserializeIntegrationErrorListShape calls it once per IntegrationError
 * item.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeIntegrationErrorDocument(reader: XmlTagReader): IntegrationError {
    val builder = IntegrationError.Builder()

    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ErrorCode" -> builder.errorCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ErrorMessage" -> builder.errorMessage = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> { }
        }
        // Every child is consumed, matched or skipped, so the loop moves on to the next sibling.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
