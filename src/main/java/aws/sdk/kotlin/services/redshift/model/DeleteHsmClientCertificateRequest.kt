/*
 * Carries one nullable certificate identifier. Because build is internal, callers outside the
 * module obtain instances only through the companion invoke, which PublishedApi lets them reach.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteHsmClientCertificate operation.
 */
public class DeleteHsmClientCertificateRequest private constructor(builder: Builder) {
    public val hsmClientCertificateIdentifier: String? = builder.hsmClientCertificateIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHsmClientCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hsmClientCertificateIdentifier: String? = null

        @PublishedApi
        internal fun build(): DeleteHsmClientCertificateRequest = DeleteHsmClientCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
