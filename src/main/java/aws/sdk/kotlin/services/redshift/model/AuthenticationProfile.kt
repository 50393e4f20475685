/*
 * Holds an authentication profile's name and its content, both nullable. The content stays an
 * unparsed string, and nothing here checks its form. invoke runs the block on a fresh builder, and
 * correctErrors returns that builder unchanged.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an authentication profile.
 */
public class AuthenticationProfile private constructor(builder: Builder) {
    public val authenticationProfileContent: String? = builder.authenticationProfileContent
    public val authenticationProfileName: String? = builder.authenticationProfileName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AuthenticationProfile = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationProfileContent: String? = null
        public var authenticationProfileName: String? = null

        @PublishedApi
        internal fun build(): AuthenticationProfile = AuthenticationProfile(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
