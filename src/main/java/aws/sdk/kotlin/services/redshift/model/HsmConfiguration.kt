/*
 * Holds the description, identifier, IP address, partition name and tags of an HSM configuration,
 * and every field is optional. Values are written to a Builder inside the companion invoke block
 * and read once by the private constructor when build runs, so the result has no setters.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a hardware security module (HSM) configuration.
 */
public class HsmConfiguration private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier
    public val hsmIpAddress: String? = builder.hsmIpAddress
    public val hsmPartitionName: String? = builder.hsmPartitionName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HsmConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var hsmConfigurationIdentifier: String? = null
        public var hsmIpAddress: String? = null
        public var hsmPartitionName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): HsmConfiguration = HsmConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
