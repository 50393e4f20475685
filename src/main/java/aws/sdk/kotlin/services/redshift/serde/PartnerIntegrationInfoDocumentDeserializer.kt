/*
 * Builds a PartnerIntegrationInfo from the child elements of one XML element. Each known child tag
 * fills one builder property: strings are copied directly, CreatedAt and UpdatedAt are parsed as
 * ISO 8601 timestamps, and Status is converted to an enum. If a child's text cannot be read or
 * converted, reading stops with a DeserializationException that carries the underlying cause.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationInfo
import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePartnerIntegrationInfoDocument(reader: XmlTagReader): PartnerIntegrationInfo {
    val builder = PartnerIntegrationInfo.Builder()
    while (true) {
        // Reading stops when no child tag remains. Tags not listed here are skipped, so extra
        // elements do not stop the read.
        val curr = reader.nextTag() ?: break
        // If the same tag appears twice, the later value overwrites the earlier one. Tags that
        // never appear leave their property unset.
        when (curr.tagName) {
            "CreatedAt" -> builder.createdAt = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "DatabaseName" -> builder.databaseName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#PartnerIntegrationDatabaseName`)", it) }
            "PartnerName" -> builder.partnerName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#PartnerIntegrationPartnerName`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { PartnerIntegrationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#PartnerIntegrationStatus`)", it) }
            "StatusMessage" -> builder.statusMessage = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#PartnerIntegrationStatusMessage`)", it) }
            "UpdatedAt" -> builder.updatedAt = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
        }
        // Consumes whatever of this child is left unread, so the next nextTag call starts at its
        // sibling.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
