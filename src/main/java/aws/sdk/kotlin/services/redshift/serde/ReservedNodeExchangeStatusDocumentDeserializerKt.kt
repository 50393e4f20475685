/*
 * Builds one ReservedNodeExchangeStatus from the child tags of an XML element. Each child is
 * matched by name to a builder field, and its text is taken as a string or parsed as an enum, an
 * ISO 8601 timestamp or an integer. Any value that cannot be read raises a deserialization error
 * naming the expected shape. The reader is consumed to the end of its element, and the builder
 * passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatus
import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeReservedNodeExchangeStatusDocument(reader: XmlTagReader): ReservedNodeExchangeStatus {
    val builder = ReservedNodeExchangeStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag names are matched exactly and case-sensitively, and unknown names fall to the empty
        // else branch and are skipped.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().parse { ReservedNodeExchangeStatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ReservedNodeExchangeStatusType`)" }
            "RequestTime" -> builder.requestTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "SourceReservedNodeId" -> builder.sourceReservedNodeId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "TargetReservedNodeType" -> builder.targetReservedNodeType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "TargetReservedNodeCount" -> builder.targetReservedNodeCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.redshift#Integer`)" }
            "SourceReservedNodeCount" -> builder.sourceReservedNodeCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.redshift#Integer`)" }
            "SourceReservedNodeType" -> builder.sourceReservedNodeType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ReservedNodeExchangeRequestId" -> builder.reservedNodeExchangeRequestId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "TargetReservedNodeOfferingId" -> builder.targetReservedNodeOfferingId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            else -> {}
        }
        // Dropping the tag consumes whatever content is left in it, so the next nextTag call
        // starts at the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
