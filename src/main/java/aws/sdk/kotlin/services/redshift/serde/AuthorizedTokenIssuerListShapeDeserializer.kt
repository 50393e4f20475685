package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizedTokenIssuer
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAuthorizedTokenIssuerListShape(reader: XmlTagReader): List<AuthorizedTokenIssuer> {
    val result = mutableListOf<AuthorizedTokenIssuer>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        if (curr1.tagName == "member") {
            val el = deserializeAuthorizedTokenIssuerDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
