/*
 * Builds an AuthenticationProfile from an XML element, copying the profile name and its content as
 * strings. Each child tag is dropped after handling, so unknown or partly read tags do not disturb
 * the loop.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfile
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAuthenticationProfileDocument(reader: XmlTagReader): AuthenticationProfile {
    val builder = AuthenticationProfile.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each field keeps the last occurrence of its tag, and a missing tag leaves the field
        // unset. Text that cannot be read raises DeserializationException naming the expected
        // string shape.
        when (curr.tagName) {
            "AuthenticationProfileName" -> builder.authenticationProfileName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#AuthenticationProfileNameString`)", it) }
            "AuthenticationProfileContent" -> builder.authenticationProfileContent = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    return builder.correctErrors()
        .build()
}
