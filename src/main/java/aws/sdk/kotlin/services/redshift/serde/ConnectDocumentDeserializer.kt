/*
 * Reads one Connect from the child tags of the current element, setting only authorization and
 * skipping every other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Connect
import aws.sdk.kotlin.services.redshift.model.ServiceAuthorization
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeConnectDocument(reader: XmlTagReader): Connect {
    val builder = Connect.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The Authorization text is mapped through ServiceAuthorization.fromValue, and a failed
        // read or conversion ends the read with the enum error message.
        when (curr.tagName) {
            "Authorization" -> builder.authorization = curr.tryData()
                .parse { ServiceAuthorization.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ServiceAuthorization`)" }
        }

        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
