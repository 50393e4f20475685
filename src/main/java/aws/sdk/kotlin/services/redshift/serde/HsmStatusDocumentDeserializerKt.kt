/*
 * Reads one HsmStatus from the children of the reader's current element. Status,
 * HsmClientCertificateIdentifier and HsmConfigurationIdentifier are mapped onto builder fields as
 * text, and other children are skipped. correctErrors runs before build returns the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHsmStatusDocument(reader: XmlTagReader): HsmStatus {
    val builder = HsmStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        // A child with unreadable text raises DeserializationException carrying the cause. A
        // repeated child overwrites the earlier value.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "HsmClientCertificateIdentifier" -> builder.hsmClientCertificateIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "HsmConfigurationIdentifier" -> builder.hsmConfigurationIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
