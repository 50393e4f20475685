/*
 * Turns one RedshiftIdcApplication XML element into the model by scanning its child tags and
 * setting the matching builder field. Plain text fields are read with tryData. List fields go to
 * their own list deserializers, with the child tag as the reader. ApplicationType is converted
 * through ApplicationType.fromValue. Once nextTag returns null, the builder goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ApplicationType
import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplication
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRedshiftIdcApplicationDocument(reader: XmlTagReader): RedshiftIdcApplication {
    val builder = RedshiftIdcApplication.Builder()
    // A failed text read or enum conversion on any field throws DeserializationException at once,
    // so no partly built application is returned.
    while (true) {
        when (val tag = reader.nextTag()) {
            null -> break
            else -> {
                // Matching is by exact tag name. A tag that matches no case is ignored, a tag that
                // appears twice keeps the last value read, and an absent tag leaves its field
                // unset on the builder.
                when (tag.tagName) {
                    "AuthorizedTokenIssuerList" -> builder.authorizedTokenIssuerList = deserializeAuthorizedTokenIssuerListShape(tag)

                    "IdentityNamespace" -> builder.identityNamespace = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IdentityNamespaceString`)", it) }

                    "RedshiftIdcApplicationArn" -> builder.redshiftIdcApplicationArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "IamRoleArn" -> builder.iamRoleArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "ServiceIntegrations" -> builder.serviceIntegrations = deserializeServiceIntegrationListShape(tag)

                    "SsoTagKeys" -> builder.ssoTagKeys = deserializeTagKeyListShape(tag)

                    "Tags" -> builder.tags = deserializeTagListShape(tag)

                    "RedshiftIdcApplicationName" -> builder.redshiftIdcApplicationName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#RedshiftIdcApplicationName`)", it) }

                    "IdcOnboardStatus" -> builder.idcOnboardStatus = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "IdcManagedApplicationArn" -> builder.idcManagedApplicationArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "IdcDisplayName" -> builder.idcDisplayName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#IdcDisplayNameString`)", it) }

                    "IdcInstanceArn" -> builder.idcInstanceArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    // errors from reading the text or from the enum conversion are both wrapped
                    "ApplicationType" -> builder.applicationType = tag.tryData().mapCatching { ApplicationType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ApplicationType`)", it) }

                }
                // This is called for every child, matched or not, including those a nested list
                // deserializer has read, so the loop moves on to the next sibling.
                tag.drop()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
