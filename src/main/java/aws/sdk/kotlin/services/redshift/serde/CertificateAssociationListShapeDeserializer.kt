/*
 * Collects CertificateAssociation values from an XML list. Each CertificateAssociation child goes
 * to the document deserializer in document order, and other tag names are skipped. A list with no
 * children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CertificateAssociation
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeCertificateAssociationListShape(reader: XmlTagReader): List<CertificateAssociation> {
    val deserialized = mutableListOf<CertificateAssociation>()
    loop@ while (true) {
        when (val curr = reader.nextTag()) {
            null -> break@loop
            else -> {
                when (curr.tagName) {
                    "CertificateAssociation" -> {
                        val el = deserializeCertificateAssociationDocument(curr)
                        deserialized.add(el)
                    }
                }
                // Drop every child, parsed or not, so that the loop resumes at the next sibling.
                curr.drop()
            }
        }
    }
    return deserialized
}
