/*
 * Builds a Qev2IdcApplication from the child tags of one XML element: it reads three ARN strings
 * and ignores any tag it does not know.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Qev2IdcApplication
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeQev2IdcApplicationDocument(reader: XmlTagReader): Qev2IdcApplication {
    val builder = Qev2IdcApplication.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Text that cannot be read raises a DeserializationException that wraps the cause; a
        // repeated tag overwrites the earlier value.
        when (curr.tagName) {
            "Qev2IdcApplicationArn" -> builder.qev2IdcApplicationArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "IdcInstanceArn" -> builder.idcInstanceArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "IdcManagedApplicationArn" -> builder.idcManagedApplicationArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }

        // Unknown tags reach this line untouched and are skipped here.
        curr.drop()
    }

    // Called once after every tag has been read, so it acts on the builder's final state before
    // build.
    builder.correctErrors()
    return builder.build()
}
