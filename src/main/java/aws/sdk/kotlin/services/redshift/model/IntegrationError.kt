/*
 * Pairs an error code with its message for one integration error, both optional. Values are set on
 * a Builder in the companion invoke block and read once by the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error that occurred in an integration.
 */
public class IntegrationError private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IntegrationError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null

        @PublishedApi
        internal fun build(): IntegrationError = IntegrationError(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
