/*
 * Defines a Redshift exception holding just an optional message. It is created only through the
 * companion invoke, which fills a fresh Builder and calls build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The Query Editor V2 IAM Identity Center application doesn't exist.
 */
class Qev2IdcApplicationNotExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Runs once the superclass is constructed and stores the client error type in the inherited
     * metadata, so code that reads the error type sees Client.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Qev2IdcApplicationNotExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Qev2IdcApplicationNotExistsFault = Qev2IdcApplicationNotExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
