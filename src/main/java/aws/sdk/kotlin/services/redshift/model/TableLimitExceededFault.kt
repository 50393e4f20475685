/*
 * Exception for a cluster whose table count is over the limit for the requested new node type.
 * invoke builds it from a message-only Builder, and init marks it as a Client error.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The number of tables in the cluster exceeds the limit for the requested new cluster node type.
 */
class TableLimitExceededFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Set on every instance, because the only constructor is private and is reached through
        // build.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TableLimitExceededFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Null unless the block assigns it.
         */
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TableLimitExceededFault = TableLimitExceededFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
