/*
 * Has no fields: the companion invoke runs the caller's block on an empty Builder, and build
 * returns a new instance that equals another only if it is the same object.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteHsmClientCertificate operation.
 */
public class DeleteHsmClientCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHsmClientCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteHsmClientCertificateResponse = DeleteHsmClientCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
