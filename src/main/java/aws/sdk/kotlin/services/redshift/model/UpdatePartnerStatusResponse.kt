/*
 * Holds the two fields returned by UpdatePartnerStatus, a database name and a partner name. Both
 * are nullable and set through a Builder inside the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the UpdatePartnerStatus operation.
 */
public class UpdatePartnerStatusResponse private constructor(builder: Builder) {
    public val databaseName: String? = builder.databaseName
    public val partnerName: String? = builder.partnerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdatePartnerStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseName: String? = null
        public var partnerName: String? = null

        /**
         * Copies both builder fields once, so later changes to the builder do not reach the built
         * response.
         */
        @PublishedApi
        internal fun build(): UpdatePartnerStatusResponse = UpdatePartnerStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
