/*
 * Builds a ServiceIntegrationsUnion from an element by taking whichever variant tag it contains,
 * LakeFormation or Redshift.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ServiceIntegrationsUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeServiceIntegrationsUnionDocument(reader: XmlTagReader): ServiceIntegrationsUnion {
    var value: ServiceIntegrationsUnion? = null
    while (true) {
        val curr = reader.nextTag() ?: break
        // If both variant tags appear, the later one wins, because each assignment replaces the
        // value.
        when (curr.tagName) {
            "LakeFormation" -> value = ServiceIntegrationsUnion.LakeFormation(deserializeLakeFormationServiceIntegrationsShape(curr))
            "Redshift" -> value = ServiceIntegrationsUnion.Redshift(deserializeRedshiftServiceIntegrationsShape(curr))
        }
        curr.drop()
    }
    // An element with neither variant tag throws here, since the result cannot be null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ServiceIntegrationsUnion")
}
