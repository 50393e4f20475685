/*
 * Read-only description of an IP range. The inline companion invoke runs a block on a public
 * Builder, and build copies its three nullable fields into properties.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an IP range used in a security group.
 */
public class IpRange private constructor(builder: Builder) {
    public val cidrip: String? = builder.cidrip
    public val status: String? = builder.status
    /**
     * Keeps the list reference the builder held at construction; reassigning the builder's field
     * later does not change this value.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IpRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cidrip: String? = null
        public var status: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): IpRange = IpRange(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
