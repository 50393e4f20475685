/*
 * Pairs an elastic IP address with its status string, both optional. The only way to create one is
 * the companion invoke, which runs the caller's block on a new Builder and then builds.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of the elastic IP address of a cluster.
 */
public class ElasticIpStatus private constructor(builder: Builder) {
    public val elasticIp: String? = builder.elasticIp
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ElasticIpStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var elasticIp: String? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): ElasticIpStatus = ElasticIpStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
