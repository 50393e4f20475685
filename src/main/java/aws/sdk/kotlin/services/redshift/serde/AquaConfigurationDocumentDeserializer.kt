/*
 * Builds an AquaConfiguration from two child tags, each read as text and turned into a typed enum
 * value through that type's fromValue. Unknown tags are dropped, and the builder is corrected and
 * built once the reader runs out.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AquaConfiguration
import aws.sdk.kotlin.services.redshift.model.AquaConfigurationStatus
import aws.sdk.kotlin.services.redshift.model.AquaStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAquaConfigurationDocument(reader: XmlTagReader): AquaConfiguration {
    val builder = AquaConfiguration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // mapCatching turns any exception from fromValue into a failure, which getOrElse then
        // rethrows as a DeserializationException naming the expected enum.
        when (curr.tagName) {
            "AquaStatus" -> builder.aquaStatus = curr.tryData()
                .mapCatching { AquaStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#AquaStatus`)", it) }
            "AquaConfigurationStatus" -> builder.aquaConfigurationStatus = curr.tryData()
                .mapCatching { AquaConfigurationStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#AquaConfigurationStatus`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
