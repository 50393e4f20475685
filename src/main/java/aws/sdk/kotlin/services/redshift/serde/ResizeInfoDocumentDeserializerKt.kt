/*
 * Reads a ResizeInfo element's children into a builder. ResizeType is taken as text and
 * AllowCancelResize as a parsed boolean; other tags are skipped, and the result is built after
 * correctErrors runs.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResizeInfoDocument(reader: XmlTagReader): ResizeInfo {
    val builder = ResizeInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            // Missing or unreadable text throws DeserializationException with the underlying error
            // as its cause.
            curr.tagName == "ResizeType" -> builder.resizeType = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            // Text that does not parse as a boolean also throws, in the same way as text that
            // cannot be read.
            curr.tagName == "AllowCancelResize" -> builder.allowCancelResize = curr.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
        }

        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
