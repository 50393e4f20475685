/*
 * Reads an ElasticIpStatus from the children of the current XML element. It takes the ElasticIp
 * and Status text, ignores other elements, then runs correctErrors on the builder before building
 * it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ElasticIpStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeElasticIpStatusDocument(reader: XmlTagReader) : ElasticIpStatus {
    val builder = ElasticIpStatus.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "ElasticIp" -> {
                // Text that can't be read is rethrown as a DeserializationException with the
                // original failure as its cause.
                builder.elasticIp = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            "Status" -> {
                builder.status = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
            else -> {}
        }
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
