/*
 * Collects each AccountWithRestoreAccess child tag into a list in document order. Tags with other
 * names are skipped, and a reader with no matching tags gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AccountWithRestoreAccess
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAccountsWithRestoreAccessListShape(reader: XmlTagReader): List<AccountWithRestoreAccess> {
    val result = mutableListOf<AccountWithRestoreAccess>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "AccountWithRestoreAccess") {
            result.add(deserializeAccountWithRestoreAccessDocument(curr))
        }
        curr.drop()
    }
    return result
}
