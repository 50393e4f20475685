/*
 * Records the HSM client certificate and configuration identifiers together with a status string.
 * All three are optional and are read from a Builder when build runs. The companion invoke is the
 * only public way in, since the constructor is private.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the status of changes to HSM settings.
 */
public class HsmStatus private constructor(builder: Builder) {
    public val hsmClientCertificateIdentifier: String? = builder.hsmClientCertificateIdentifier
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HsmStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hsmClientCertificateIdentifier: String? = null
        public var hsmConfigurationIdentifier: String? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): HsmStatus = HsmStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
