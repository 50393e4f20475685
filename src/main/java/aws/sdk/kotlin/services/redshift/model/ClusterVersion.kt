/*
 * Holds a cluster version string together with its parameter group family and description. The
 * invoke block configures a Builder, and build produces the read-only object, leaving any unset
 * field null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a cluster version.
 */
public class ClusterVersion private constructor(builder: Builder) {
    public val clusterParameterGroupFamily: String? = builder.clusterParameterGroupFamily
    public val clusterVersion: String? = builder.clusterVersion
    public val description: String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterParameterGroupFamily: String? = null
        public var clusterVersion: String? = null
        public var description: String? = null

        /**
         * Reassigning a builder field after this call does not alter the returned object.
         */
        @PublishedApi
        internal fun build(): ClusterVersion = ClusterVersion(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
