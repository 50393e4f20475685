/*
 * Reads the child tags of a ResizeClusterMessage XML element one at a time and copies each
 * recognized one into a ResizeClusterMessage.Builder. Text is converted to Int or Boolean where
 * the field needs it. Unknown tags are skipped. A tag whose text cannot be read or parsed stops
 * the read with a DeserializationException. The builder then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeClusterMessage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResizeClusterMessageDocument(reader: XmlTagReader): ResizeClusterMessage {
    val builder = ResizeClusterMessage.Builder()
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop. An
        // element with no children gives a builder with nothing assigned here.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterType" -> builder.clusterType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NodeType" -> builder.nodeType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NumberOfNodes" -> builder.numberOfNodes = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
            "Classic" -> builder.classic = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#BooleanOptional`)", it) }
            "ReservedNodeId" -> builder.reservedNodeId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TargetReservedNodeOfferingId" -> builder.targetReservedNodeOfferingId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> {}
        }
        // Every tag is dropped after the when, including ignored ones, so its leftover content
        // does not get in the way of the next nextTag call.
        curr.drop()
    }
    // correctErrors is called on the builder before build, so the returned message is built from
    // the builder after that call.
    builder.correctErrors()
    return builder.build()
}
