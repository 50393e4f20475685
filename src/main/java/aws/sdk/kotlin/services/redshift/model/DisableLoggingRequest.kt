/*
 * Carries the DisableLogging input: a cluster identifier, a LogDestinationType and a list of log
 * export names. All are nullable and copied from the Builder when the companion invoke calls
 * build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DisableLogging operation.
 */
public class DisableLoggingRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val logDestinationType: LogDestinationType? = builder.logDestinationType
    /**
     * Any strings are accepted and kept in the given order; duplicates are not removed here.
     */
    public val logExports: List<String>? = builder.logExports

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisableLoggingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var logDestinationType: LogDestinationType? = null
        public var logExports: List<String>? = null

        @PublishedApi
        internal fun build(): DisableLoggingRequest = DisableLoggingRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
