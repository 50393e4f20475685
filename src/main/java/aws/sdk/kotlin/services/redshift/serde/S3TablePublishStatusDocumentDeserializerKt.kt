/*
 * Builds an S3TablePublishStatus from the child tags of one XML element. String fields go straight
 * to the builder, the S3Tables list and the LastIngestionTimes map go to their own deserializers,
 * and EnabledAll is parsed as a boolean.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.S3TablePublishStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeS3TablePublishStatusDocument(reader: XmlTagReader): S3TablePublishStatus {
    val builder = S3TablePublishStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unknown tags are ignored and absent tags leave their builder field unset; a tag that
        // appears twice keeps its last value, and unparsable text throws DeserializationException.
        when (curr.tagName) {
            "S3TableGranularity" -> builder.s3TableGranularity = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "S3Tables" -> builder.s3Tables = deserializeLogTypeListShape(curr)
            "EnabledAll" -> builder.enabledAll = curr.tryData().parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it) }
            "LastIngestionTimes" -> builder.lastIngestionTimes = deserializeS3TableLastIngestionTimeMapShape(curr)
            "S3TableNamespace" -> builder.s3TableNamespace = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }

    // correctErrors runs only after every child tag has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
