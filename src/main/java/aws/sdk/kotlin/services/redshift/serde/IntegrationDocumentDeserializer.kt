/*
 * Reads one Integration XML element into an Integration model. The function walks the element's
 * child tags in order and assigns the matching builder fields. It hands the Tags,
 * AdditionalEncryptionContext and Errors children to their own shape deserializers, which use the
 * same tag loop, and it ignores unknown tags. Any scalar value that cannot be read raises
 * DeserializationException naming the expected type.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Integration
import aws.sdk.kotlin.services.redshift.model.ZeroEtlIntegrationStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeIntegrationDocument(reader: XmlTagReader): Integration {
    val builder = Integration.Builder()

    while (true) {
        // nextTag returns null once no child tags remain, which ends the loop; a repeated tag
        // overwrites the value set earlier.
        val curr = reader.nextTag() ?: break
        // For Status, mapCatching turns a failure inside fromValue into a failed Result, so
        // unreadable text and a rejected enum value end in the same exception; CreateTime text is
        // parsed as ISO 8601.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().mapCatching(ZeroEtlIntegrationStatus.Companion::fromValue)
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ZeroETLIntegrationStatus`)", it) }
            "CreateTime" -> builder.createTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "KMSKeyId" -> builder.kmsKeyId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#Description`)", it) }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            "SourceArn" -> builder.sourceArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#SourceArn`)", it) }
            "IntegrationName" -> builder.integrationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IntegrationName`)", it) }
            "AdditionalEncryptionContext" -> builder.additionalEncryptionContext = deserializeEncryptionContextMapShape(curr)
            "TargetArn" -> builder.targetArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#TargetArn`)", it) }
            "Errors" -> builder.errors = deserializeIntegrationErrorListShape(curr)
            "IntegrationArn" -> builder.integrationArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IntegrationArn`)", it) }
            else -> { }
        }
        // Consuming the rest of each child, whether matched or not, leaves the reader at the next
        // sibling.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
