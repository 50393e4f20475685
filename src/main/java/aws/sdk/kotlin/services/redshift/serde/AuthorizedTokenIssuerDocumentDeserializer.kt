/*
 * Builds an AuthorizedTokenIssuer from its XML element by walking its child tags.
 * TrustedTokenIssuerArn is taken as text, and AuthorizedAudiencesList is handed to the member-list
 * reader.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizedTokenIssuer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAuthorizedTokenIssuerDocument(reader: XmlTagReader): AuthorizedTokenIssuer {
    val builder = AuthorizedTokenIssuer.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TrustedTokenIssuerArn" -> builder.trustedTokenIssuerArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AuthorizedAudiencesList" -> builder.authorizedAudiencesList = deserializeAuthorizedAudienceListShape(curr)
        }

        // Dropping each child after it is handled keeps the reader on sibling tags, unknown ones
        // included.
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
