/*
 * Collects every ScheduledAction child element into a list and ignores sibling tags with other
 * names. Input with no matching tags returns an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeScheduledActionListShape(reader: XmlTagReader): List<ScheduledAction> {
    val result = mutableListOf<ScheduledAction>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "ScheduledAction" -> {
                val el = deserializeScheduledActionDocument(curr)
                result.add(el)
            }
        }
        // Every tag is dropped, whether it matched or not, so the next nextTag call starts at the
        // following sibling.
        curr.drop()
    }
    return result
}
