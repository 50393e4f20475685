/*
 * Holds an immutable link and text pair, filled in by running a DSL block on a Builder; either
 * value may stay null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A link to documentation about a recommendation.
 */
public class ReferenceLink private constructor(builder: Builder) {
    public val link: String? = builder.link
    public val text: String? = builder.text

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReferenceLink = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var link: String? = null
        public var text: String? = null

        @PublishedApi
        internal fun build(): ReferenceLink = ReferenceLink(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
