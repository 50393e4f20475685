/*
 * Links a cluster identifier to a custom domain name. Both are set through a Builder and become
 * read-only once built.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A cluster and custom domain name associated with a certificate.
 */
public class CertificateAssociation private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val customDomainName: String? = builder.customDomainName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CertificateAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        /**
         * Both fields are optional and unrelated in code, so build accepts a domain name without a
         * cluster identifier.
         */
        public var customDomainName: String? = null

        @PublishedApi
        internal fun build(): CertificateAssociation = CertificateAssociation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
