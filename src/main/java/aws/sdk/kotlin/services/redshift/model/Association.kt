/*
 * Describes one custom-domain certificate: its ARN, its expiry as the runtime's Instant, and its
 * list of certificate associations. The builder's fields all start null, and build copies them
 * into read-only properties, so any field the invoke block does not set reads as null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the custom domain associations of a certificate.
 */
public class Association private constructor(builder: Builder) {
    public val certificateAssociations: List<CertificateAssociation>? = builder.certificateAssociations
    public val customDomainCertificateArn: String? = builder.customDomainCertificateArn
    public val customDomainCertificateExpiryDate: Instant? = builder.customDomainCertificateExpiryDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Association = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAssociations: List<CertificateAssociation>? = null
        public var customDomainCertificateArn: String? = null
        public var customDomainCertificateExpiryDate: Instant? = null

        @PublishedApi
        internal fun build(): Association = Association(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
