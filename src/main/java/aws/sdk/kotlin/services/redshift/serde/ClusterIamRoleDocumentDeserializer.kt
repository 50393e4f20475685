/*
 * Builds a ClusterIamRole from the children of one XML element, reading the IamRoleArn and
 * ApplyStatus text into a builder and ignoring every other tag name.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterIamRoleDocument(reader: XmlTagReader): ClusterIamRole {
    val builder = ClusterIamRole.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites the earlier value, and unreadable text raises a
        // DeserializationException carrying the underlying cause.
        when (curr.tagName) {
            "IamRoleArn" -> builder.iamRoleArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ApplyStatus" -> builder.applyStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }

    // correctErrors runs only after every child has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
