/*
 * Builds a RedshiftScopeUnion from one XML element. It scans the element's child tags and parses a
 * Connect child with deserializeConnectDocument, skipping any other tag.
 */
@file:JvmName("RedshiftScopeUnionDocumentDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftScopeUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeRedshiftScopeUnionDocument(reader: XmlTagReader): RedshiftScopeUnion {
    var value: RedshiftScopeUnion? = null
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "Connect" -> {
                val connect = deserializeConnectDocument(curr)
                value = RedshiftScopeUnion.Connect(connect)
            }
        }
        curr.drop()
    }
    // The result is null if no Connect child was seen, and then this throws. If there were several
    // Connect children, the last one is returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RedshiftScopeUnion")
}
