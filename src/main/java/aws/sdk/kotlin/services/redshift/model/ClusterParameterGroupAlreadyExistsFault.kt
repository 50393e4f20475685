/*
 * Exception model for a parameter group name that is already taken. Invoke applies the block to a
 * new Builder and builds it, the message goes to RedshiftException, and init then records the
 * client error type.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A cluster parameter group with the same name already exists.
 */
class ClusterParameterGroupAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterParameterGroupAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal, so outside code reaches the private constructor only through invoke.
         */
        @PublishedApi
        internal fun build(): ClusterParameterGroupAlreadyExistsFault = ClusterParameterGroupAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
