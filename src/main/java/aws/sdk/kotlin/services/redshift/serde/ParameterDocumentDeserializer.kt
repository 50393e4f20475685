/*
 * Builds a Parameter from the child tags of one XML element by matching each known tag name to a
 * builder field and ignoring the rest; if a tag repeats, the last value wins. Text is stored as
 * is, except for two fields that are parsed first.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Parameter
import aws.sdk.kotlin.services.redshift.model.ParameterApplyType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeParameterDocument(reader: XmlTagReader): Parameter {
    val builder = Parameter.Builder()
    do {
        val curr = reader.nextTag() ?: break
        // IsModifiable fills the field named modifiable after its text goes through parseBoolean,
        // and ApplyType's text goes through ParameterApplyType.fromValue. A failed read or parse
        // raises a deserialization error with the expected-type message.
        when (curr.tagName) {
            "Source" -> builder.source = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "AllowedValues" -> builder.allowedValues = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "MinimumEngineVersion" -> builder.minimumEngineVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "IsModifiable" -> builder.modifiable = curr.tryData()
                .parseBoolean()
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.redshift#Boolean`)" }
            "ApplyType" -> builder.applyType = curr.tryData()
                .parse { ParameterApplyType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ParameterApplyType`)" }
            "Description" -> builder.description = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ParameterValue" -> builder.parameterValue = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ParameterName" -> builder.parameterName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "DataType" -> builder.dataType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        // Dropping is needed even for unmatched tags, so the reader moves past their content to
        // the next sibling.
        curr.drop()
    } while (true)
    // Fields whose tags never appeared keep their builder defaults, and correctErrors is called on
    // the builder before build.
    builder.correctErrors()
    return builder.build()
}
