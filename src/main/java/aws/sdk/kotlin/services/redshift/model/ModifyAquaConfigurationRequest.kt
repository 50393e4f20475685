/*
 * Packages the two inputs of the ModifyAquaConfiguration call into a read-only request;
 * configuration happens in a lambda on a mutable Builder, and build() fixes each field when the
 * request is constructed.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyAquaConfiguration operation.
 */
public class ModifyAquaConfigurationRequest private constructor(builder: Builder) {
    public val aquaConfigurationStatus: AquaConfigurationStatus? = builder.aquaConfigurationStatus
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyAquaConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every Builder field starts null, so any field the lambda leaves unset stays null on the
         * request.
         */
        public var aquaConfigurationStatus: AquaConfigurationStatus? = null
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): ModifyAquaConfigurationRequest = ModifyAquaConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
