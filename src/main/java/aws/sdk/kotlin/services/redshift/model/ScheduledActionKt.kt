/*
 * Binds ScheduledActionType's companion object to an internal top-level property in this package.
 */
@file:JvmName("ScheduledActionKt")

package aws.sdk.kotlin.services.redshift.model

internal val awsSdkKotlinServicesRedshiftModelScheduledActionTypeDslBuilderRef: ScheduledActionType.Companion = ScheduledActionType.Companion
