/*
 * Holds a trusted token issuer ARN and its list of authorized audiences. Both are set through a
 * Builder and become read-only once built.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A trusted token issuer and the audiences it may issue tokens for.
 */
public class AuthorizedTokenIssuer private constructor(builder: Builder) {
    public val authorizedAudiencesList: List<String>? = builder.authorizedAudiencesList
    public val trustedTokenIssuerArn: String? = builder.trustedTokenIssuerArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AuthorizedTokenIssuer = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This holds audience strings for the issuer in trustedTokenIssuerArn. Null and an empty
         * list stay distinct.
         */
        public var authorizedAudiencesList: List<String>? = null
        public var trustedTokenIssuerArn: String? = null

        @PublishedApi
        internal fun build(): AuthorizedTokenIssuer = AuthorizedTokenIssuer(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
