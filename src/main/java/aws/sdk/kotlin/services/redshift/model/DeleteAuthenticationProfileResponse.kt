/*
 * Mirrors the request shape: one nullable profile name, set on a Builder through the companion
 * invoke and copied into a read-only property when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteAuthenticationProfile operation.
 */
public class DeleteAuthenticationProfileResponse private constructor(builder: Builder) {
    /**
     * Null when the Builder never set it.
     */
    public val authenticationProfileName: String? = builder.authenticationProfileName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAuthenticationProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationProfileName: String? = null

        @PublishedApi
        internal fun build(): DeleteAuthenticationProfileResponse = DeleteAuthenticationProfileResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
