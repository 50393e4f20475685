/*
 * Builds one ReservedNodeConfigurationOption from the child tags of an XML element. Each known tag
 * goes to a nested deserializer or to a scalar parser, and every other tag is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeConfigurationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeReservedNodeConfigurationOptionDocument(reader: XmlTagReader): ReservedNodeConfigurationOption {
    val builder = ReservedNodeConfigurationOption.Builder()
    while (true) {
        // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
        val curr = reader.nextTag() ?: break
        // TargetReservedNodeCount text that is not an integer, such as "2.5", makes the whole call
        // throw DeserializationException.
        when (curr.tagName) {
            "TargetReservedNodeOffering" -> builder.targetReservedNodeOffering = curr.deserializeReservedNodeOfferingDocument()
            "SourceReservedNode" -> builder.sourceReservedNode = deserializeReservedNodeDocument(curr)
            "TargetReservedNodeCount" -> builder.targetReservedNodeCount = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
        }
        curr.drop()
    }

    // Tags that never appeared leave their fields unset before correctErrors and build.
    return builder.correctErrors()
        .build()
}
