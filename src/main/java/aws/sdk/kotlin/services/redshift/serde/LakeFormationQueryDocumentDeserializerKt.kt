/*
 * Builds a LakeFormationQuery from the child tags of one XML element. It reads only the
 * Authorization tag and skips every other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LakeFormationQuery
import aws.sdk.kotlin.services.redshift.model.ServiceAuthorization
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLakeFormationQueryDocument(reader: XmlTagReader): LakeFormationQuery {
    val builder = LakeFormationQuery.Builder()
    while (true) {
        val t = reader.nextTag() ?: break
        when (t) {
            else -> {
                when {
                    // The tag text is mapped through ServiceAuthorization.fromValue. Text that
                    // cannot be read raises a deserialization error naming the expected enum
                    // shape.
                    t.tagName == "Authorization" -> builder.authorization = t.tryData().parse { ServiceAuthorization.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ServiceAuthorization`)" }
                    else -> { }
                }
            }
        }
        t.drop()
    }
    return builder.correctErrors().build()
}
