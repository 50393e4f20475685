/*
 * Fills an IntegrationNotFoundFault builder from an XML error body, setting only its message from
 * the "message" tag.
 */
@file:JvmName("IntegrationNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun deserializeIntegrationNotFoundFaultError(builder: IntegrationNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read from the reader that unwrapWrappedXmlErrorResponse returns, not from the
    // document root; any child other than "message" is dropped unread.
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> {
                builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
            }
        }
        curr.drop()
    }
}
