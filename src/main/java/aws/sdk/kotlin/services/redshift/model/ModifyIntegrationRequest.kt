/*
 * Packages the ModifyIntegration inputs, an integration ARN, a name and a description, all
 * nullable strings, into a read-only request filled through a Builder lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyIntegration operation.
 */
public class ModifyIntegrationRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Nothing here requires integrationArn to be set; an unset builder field builds as null.
     */
    public val integrationArn: String? = builder.integrationArn
    public val integrationName: String? = builder.integrationName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyIntegrationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var integrationArn: String? = null
        public var integrationName: String? = null

        @PublishedApi
        internal fun build(): ModifyIntegrationRequest = ModifyIntegrationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
