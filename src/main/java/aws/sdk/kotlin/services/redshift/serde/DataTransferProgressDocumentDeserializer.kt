/*
 * Reads one DataTransferProgress from the child tags of the current element. Status is kept as
 * text, the rate is parsed as a Double, and the four size and time counts are parsed as Long.
 * Unmatched tags are skipped, and any unreadable or unparsable value throws a
 * DeserializationException wrapping the cause.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DataTransferProgress
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDataTransferProgressDocument(reader: XmlTagReader): DataTransferProgress {
    val builder = DataTransferProgress.Builder()
    // Each match simply assigns its builder field, so a tag repeated in the XML overwrites the
    // earlier value.
    while (true) {
        val curr = reader.nextTag() ?: break
        // The text "12.5" is accepted for CurrentRateInMegaBytesPerSecond but fails for
        // TotalDataInMegaBytes, whose parseLong needs a whole number such as "1024".
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CurrentRateInMegaBytesPerSecond" -> builder.currentRateInMegaBytesPerSecond = curr.tryData()
                .parseDouble()
                .getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#DoubleOptional`)", it) }
            "TotalDataInMegaBytes" -> builder.totalDataInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "DataTransferredInMegaBytes" -> builder.dataTransferredInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "EstimatedTimeToCompletionInSeconds" -> builder.estimatedTimeToCompletionInSeconds = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "ElapsedTimeInSeconds" -> builder.elapsedTimeInSeconds = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
        }
        // drop runs for every child, so the loop advances to the next sibling whether or not the
        // tag matched.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
