/*
 * Reads one NodeConfigurationOption XML element by pulling child tags until the reader returns
 * null. Each known tag name is matched to a builder property, and its text is parsed as a double,
 * a Mode enum, a string or an integer. Text that fails to parse raises a deserialization error
 * naming the expected shape. The builder goes through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Mode
import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOption
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNodeConfigurationOptionDocument(reader: XmlTagReader): NodeConfigurationOption {
    val builder = NodeConfigurationOption.Builder()
    while (true) {
        // A null tag ends the element. Unrecognized children are skipped instead of failing the
        // read.
        val curr = reader.nextTag() ?: break
        // Tag names must match exactly. If a tag repeats, it overwrites the earlier value, so the
        // last occurrence wins.
        when (curr.tagName) {
            "EstimatedDiskUtilizationPercent" -> builder.estimatedDiskUtilizationPercent = curr.tryData()
                .parseDouble()
                .getOrDeserializeErr { "expected (double: `com.amazonaws.redshift#DoubleOptional`)" }
            "Mode" -> builder.mode = curr.tryData()
                .parse { Mode.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#Mode`)" }
            "NodeType" -> builder.nodeType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "NumberOfNodes" -> builder.numberOfNodes = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.redshift#Integer`)" }
        }
        // Each child is dropped after it is handled, whether it matched or not, so the next
        // nextTag call starts at the following sibling.
        curr.drop()
    }
    // Properties whose tag never appeared keep the builder's initial state, and correctErrors
    // works on that state before build.
    builder.correctErrors()
    return builder.build()
}
