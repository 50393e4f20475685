/*
 * Pairs a resource name and type with a Tag, all nullable. The companion invoke applies a block to
 * a fresh Builder, and build copies the three fields into an immutable instance.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tag and the resource it is attached to.
 */
public class TaggedResource private constructor(builder: Builder) {
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType
    /**
     * Holds at most one Tag object, not a list, so each instance links one tag to one resource.
     */
    public val tag: Tag? = builder.tag

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaggedResource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceName: String? = null
        public var resourceType: String? = null
        public var tag: Tag? = null

        @PublishedApi
        internal fun build(): TaggedResource = TaggedResource(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
