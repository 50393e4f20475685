/*
 * Collects LakeFormationScopeUnion values from an XML element. Each "member" child is parsed as
 * one union and other tags are ignored, so an element with no member tags yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LakeFormationScopeUnion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLakeFormationServiceIntegrationsShape(reader: XmlTagReader): List<LakeFormationScopeUnion> {
    val result = mutableListOf<LakeFormationScopeUnion>()
    while (true) {
        val t = reader.nextTag() ?: break
        when {
            t.tagName == "member" -> {
                val el = deserializeLakeFormationScopeUnionDocument(t)
                result.add(el)
            }
            else -> {}
        }
        t.drop()
    }
    return result
}
