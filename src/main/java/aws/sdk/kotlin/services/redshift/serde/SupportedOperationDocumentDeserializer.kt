/*
 * Reads one supported-operation element into a SupportedOperation. Only an OperationName child is
 * kept and other children are skipped; once the children run out, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SupportedOperation
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSupportedOperationDocument(reader: XmlTagReader): SupportedOperation {
    val builder = SupportedOperation.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "OperationName" -> builder.operationName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
