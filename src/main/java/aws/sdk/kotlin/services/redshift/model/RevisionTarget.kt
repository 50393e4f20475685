/*
 * Describes one database revision as three nullable fields, assembled by running a lambda on a
 * Builder whose build() feeds the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a database revision a cluster can be updated to.
 */
public class RevisionTarget private constructor(builder: Builder) {
    public val databaseRevision: String? = builder.databaseRevision
    /**
     * Typed as the runtime's Instant rather than a string, so callers must supply an already
     * parsed Instant; this model parses nothing itself.
     */
    public val databaseRevisionReleaseDate: Instant? = builder.databaseRevisionReleaseDate
    public val description: String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RevisionTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseRevision: String? = null
        public var databaseRevisionReleaseDate: Instant? = null
        public var description: String? = null

        @PublishedApi
        internal fun build(): RevisionTarget = RevisionTarget(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
