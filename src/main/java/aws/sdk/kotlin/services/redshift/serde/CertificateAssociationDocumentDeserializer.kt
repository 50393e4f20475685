/*
 * Reads one CertificateAssociation element from XML. Each child tag is matched by name and its
 * text is stored in the builder, while unknown tags are ignored. The builder is finished with
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CertificateAssociation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCertificateAssociationDocument(reader: XmlTagReader): CertificateAssociation {
    val builder = CertificateAssociation.Builder()
    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "CustomDomainName" -> builder.customDomainName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Dropping each child, matched or not, moves the reader past it, so the next nextTag call
        // starts at the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
