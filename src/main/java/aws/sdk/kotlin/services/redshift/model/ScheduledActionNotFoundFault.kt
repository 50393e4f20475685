/*
 * Defines the Redshift error for a scheduled action name that cannot be found, built only through
 * its nested Builder. The companion invoke and copy both fill a Builder and call build, which
 * passes the builder's message to the RedshiftException constructor. The init block then marks the
 * error metadata as a client error. Equality, hashing and toString depend on message alone.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified `ScheduledActionName` could not be found.
 */
class ScheduledActionNotFoundFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Runs on every construction, so every instance, copies included, reports
        // ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ScheduledActionNotFoundFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledActionNotFoundFault")
        append("(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledActionNotFoundFault
        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts from this instance's message, so an empty block yields an equal error.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ScheduledActionNotFoundFault = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduledActionNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ScheduledActionNotFoundFault = ScheduledActionNotFoundFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
