/*
 * Raised when another task in progress involves the cluster parameter group. A Builder configured
 * by the companion invoke's block supplies the optional message, which the private constructor
 * passes up to RedshiftException.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Another task in progress involves the cluster parameter group, so the action can't be completed.
 */
class InvalidClusterParameterGroupStateFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    /**
     * Each construction writes ServiceException.ErrorType.Client into the error metadata
     * attributes, so this fault is always classed as a client error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidClusterParameterGroupStateFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidClusterParameterGroupStateFault = InvalidClusterParameterGroupStateFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
