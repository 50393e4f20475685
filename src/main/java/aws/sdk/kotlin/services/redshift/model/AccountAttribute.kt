/*
 * Holds an account attribute's name and its list of values, both optional. The invoke block sets
 * builder fields, build copies them into read-only properties, and any field left unset reads as
 * null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute of the account.
 */
public class AccountAttribute private constructor(builder: Builder) {
    public val attributeName: String? = builder.attributeName
    public val attributeValues: List<AttributeValueTarget>? = builder.attributeValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccountAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attributeName: String? = null
        public var attributeValues: List<AttributeValueTarget>? = null

        @PublishedApi
        internal fun build(): AccountAttribute = AccountAttribute(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
