/*
 * Defines the Redshift error raised when the quota for scheduled actions is exceeded. Instances
 * come only from the nested Builder, reached through the companion invoke or through copy. build
 * hands the builder's message to the RedshiftException constructor, and the init block then tags
 * the metadata as a client error. toString, hashCode and equals all rely only on message.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The quota for scheduled actions exceeded.
 */
class ScheduledActionQuotaExceededFault private constructor(builder: Builder) : RedshiftException(builder.message) {

    init {
        // Because this runs in every constructor path, copies also carry ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ScheduledActionQuotaExceededFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledActionQuotaExceededFault")
        append("(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing messages, so an instance of any
        // other type never counts as equal.
        if (other == null || this::class != other::class) return false

        other as ScheduledActionQuotaExceededFault
        if (message != other.message) return false

        return true
    }

    /**
     * Unset builder fields keep this instance's message, so copy {} produces an equal value.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ScheduledActionQuotaExceededFault = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduledActionQuotaExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ScheduledActionQuotaExceededFault = ScheduledActionQuotaExceededFault(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
