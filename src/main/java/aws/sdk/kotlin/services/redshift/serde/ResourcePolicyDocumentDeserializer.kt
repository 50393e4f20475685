/*
 * Builds a ResourcePolicy from the child tags of the element the reader sits in, taking
 * resourceArn and policy from their text and skipping any other child.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResourcePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeResourcePolicyDocument(reader: XmlTagReader): ResourcePolicy {
    val builder = ResourcePolicy.Builder()
    do {
        val curr = reader.nextTag()
            ?: break
        when (curr.tagName) {
            "ResourceArn" -> builder.resourceArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Policy" -> builder.policy = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }

        // Dropping each tag, matched or not, keeps the loop moving; a repeated tag overwrites the
        // earlier value.
        curr.drop()
    } while (true)
    builder.correctErrors()
    return builder.build()
}
