/*
 * Builds one AccountWithRestoreAccess by reading the AccountId and AccountAlias child tags as
 * text. Other tags are dropped, and a tag with unreadable text throws DeserializationException.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AccountWithRestoreAccess
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccountWithRestoreAccessDocument(reader: XmlTagReader): AccountWithRestoreAccess {
    val builder = AccountWithRestoreAccess.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated AccountId or AccountAlias tag overwrites the earlier value, so the last one
        // wins.
        when (curr.tagName) {
            "AccountId" -> builder.accountId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AccountAlias" -> builder.accountAlias = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
