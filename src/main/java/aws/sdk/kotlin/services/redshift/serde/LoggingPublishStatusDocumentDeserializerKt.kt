/*
 * Builds a LoggingPublishStatus from its XML element, reading only the S3Tables child and skipping
 * every other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LoggingPublishStatus
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

@OptIn(InternalApi::class)
public fun deserializeLoggingPublishStatusDocument(reader: XmlTagReader): LoggingPublishStatus {
    val builder = LoggingPublishStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "S3Tables" -> builder.s3Tables = deserializeS3TablePublishStatusDocument(curr)
        }
        // drop advances past the child even when its content was not read, which is how unmatched
        // tags are skipped.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
