/*
 * Client-side Redshift exception reporting that a snapshot copy grant name is already taken.
 * Callers construct it with invoke and a block that sets message.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A snapshot copy grant with the same name already exists.
 */
class SnapshotCopyGrantAlreadyExistsFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Marks the metadata so that code reading ErrorType from sdkErrorMetadata sees Client
        // rather than a server fault.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnapshotCopyGrantAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnapshotCopyGrantAlreadyExistsFault = SnapshotCopyGrantAlreadyExistsFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
