/*
 * Returns the ModifyAuthenticationProfile result as an immutable pair of optional strings, name
 * and content, filled by a Builder lambda and fixed in place by build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ModifyAuthenticationProfile operation.
 */
public class ModifyAuthenticationProfileResponse private constructor(builder: Builder) {
    /**
     * Each val reads its builder field during construction; reassigning the builder var after
     * build() leaves this object unchanged.
     */
    public val authenticationProfileContent: String? = builder.authenticationProfileContent
    public val authenticationProfileName: String? = builder.authenticationProfileName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyAuthenticationProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationProfileContent: String? = null
        public var authenticationProfileName: String? = null

        @PublishedApi
        internal fun build(): ModifyAuthenticationProfileResponse = ModifyAuthenticationProfileResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
