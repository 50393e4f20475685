/*
 * Reads a list of RedshiftScopeUnion values from XML. Each member child becomes one element via
 * deserializeRedshiftScopeUnionDocument, other tags are skipped, and no member tags gives an empty
 * list.
 */
@file:JvmName("RedshiftServiceIntegrationsShapeDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftScopeUnion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeRedshiftServiceIntegrationsShape(reader: XmlTagReader): List<RedshiftScopeUnion> {
    val result = mutableListOf<RedshiftScopeUnion>()
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "member" -> {
                // A member with no Connect child throws here, which fails the whole list.
                val el = deserializeRedshiftScopeUnionDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
