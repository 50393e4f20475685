/*
 * Records a resize's type and whether it can be cancelled, taken from a Builder at build time.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a resize operation.
 */
public class ResizeInfo private constructor(builder: Builder) {
    /**
     * Null means not provided, which is distinct from false.
     */
    public val allowCancelResize: Boolean? = builder.allowCancelResize
    /**
     * A plain string, so any resize type text is kept without validation.
     */
    public val resizeType: String? = builder.resizeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResizeInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowCancelResize: Boolean? = null
        public var resizeType: String? = null

        @PublishedApi
        internal fun build(): ResizeInfo = ResizeInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
