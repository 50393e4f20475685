/*
 * Holds the name of one operation supported by a maintenance track update. The name is set through
 * a Builder block and fixed at build time.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an operation supported by a maintenance track update.
 */
public class SupportedOperation private constructor(builder: Builder) {
    public val operationName: String? = builder.operationName

    public companion object {
        /**
         * An empty block builds an instance whose operationName is null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): SupportedOperation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operationName: String? = null

        @PublishedApi
        internal fun build(): SupportedOperation = SupportedOperation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
