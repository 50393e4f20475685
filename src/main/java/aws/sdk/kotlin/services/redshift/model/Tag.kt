/*
 * Holds an immutable key and value pair. The companion invoke runs a block on a fresh Builder and
 * copies its fields, so any field the block leaves unset stays null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tag, a key and value pair attached to a Redshift resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal build.
         */
        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
