/*
 * Wraps a single nullable profile name, which stays null unless the invoke block sets it; build
 * copies it from the Builder into the read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteAuthenticationProfile operation.
 */
public class DeleteAuthenticationProfileRequest private constructor(builder: Builder) {
    public val authenticationProfileName: String? = builder.authenticationProfileName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAuthenticationProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationProfileName: String? = null

        @PublishedApi
        internal fun build(): DeleteAuthenticationProfileRequest = DeleteAuthenticationProfileRequest(this)

        /**
         * Has an empty body, so it returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
