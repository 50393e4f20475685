/*
 * Reads a LakeFormationScopeUnion from an XML element. Only a LakeFormationQuery child is
 * recognised, and it is parsed with deserializeLakeFormationQueryDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LakeFormationScopeUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLakeFormationScopeUnionDocument(reader: XmlTagReader): LakeFormationScopeUnion {
    var value: LakeFormationScopeUnion? = null
    while (true) {
        val t = reader.nextTag() ?: break
        when  {
            t.tagName == "LakeFormationQuery" -> value = LakeFormationScopeUnion.LakeFormationQuery(deserializeLakeFormationQueryDocument(t))
            else -> {}
        }
        t.drop()
    }
    // If no LakeFormationQuery child was seen, the value is still null and this throws. If several
    // such children appear, the last one read wins.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: LakeFormationScopeUnion")
}
