/*
 * Builds one Association from an XML element by walking its child tags in order and filling a
 * builder. Two fields are read as text, and the certificate-associations child is handed to its
 * own list deserializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Association
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAssociationDocument(reader: XmlTagReader): Association {
    val builder = Association.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A tag name that matches no branch is skipped. A tag that appears twice overwrites the
        // earlier value. Text that cannot be read, or that is not an ISO 8601 timestamp, throws
        // DeserializationException carrying the cause.
        when (curr.tagName) {
            "CustomDomainCertificateArn" -> builder.customDomainCertificateArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CustomDomainCertificateExpiryDate" -> builder.customDomainCertificateExpiryDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "CertificateAssociations" -> builder.certificateAssociations = deserializeCertificateAssociationListShape(curr)
        }
        // Drops whatever of the child was left unread, so the next nextTag() yields its sibling.
        curr.drop()
    }
    return builder.correctErrors()
        .build()
}
