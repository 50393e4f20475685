/*
 * Wraps a single optional attribute value string, the element type of AccountAttribute's
 * attributeValues list. invoke applies the block to a new builder, and build copies the one field,
 * which is null if unset.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an attribute value.
 */
public class AttributeValueTarget private constructor(builder: Builder) {
    public val attributeValue: String? = builder.attributeValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AttributeValueTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attributeValue: String? = null

        @PublishedApi
        internal fun build(): AttributeValueTarget = AttributeValueTarget(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
