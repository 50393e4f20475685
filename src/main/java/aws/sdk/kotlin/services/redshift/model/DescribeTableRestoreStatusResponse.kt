/*
 * Holds a DescribeTableRestoreStatus result: a marker and a list of TableRestoreStatus entries
 * under tableRestoreStatusDetails. It is built through a Builder configured inside the companion
 * invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeTableRestoreStatus operation.
 */
public class DescribeTableRestoreStatusResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * The list reference comes straight from the builder, so elements keep the order in which they
     * were set.
     */
    public val tableRestoreStatusDetails: List<TableRestoreStatus>? = builder.tableRestoreStatusDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeTableRestoreStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var tableRestoreStatusDetails: List<TableRestoreStatus>? = null

        @PublishedApi
        internal fun build(): DescribeTableRestoreStatusResponse = DescribeTableRestoreStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
