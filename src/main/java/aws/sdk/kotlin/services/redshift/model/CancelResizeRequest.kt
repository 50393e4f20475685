/*
 * Holds the input of CancelResize, a single optional cluster identifier that is set through a
 * Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CancelResize operation.
 */
public class CancelResizeRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelResizeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This is null unless set, and build does not require it.
         */
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): CancelResizeRequest = CancelResizeRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
