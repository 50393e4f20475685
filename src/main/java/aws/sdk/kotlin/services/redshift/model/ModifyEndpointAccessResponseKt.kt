/*
 * Keeps a reference to the VpcEndpoint companion, which the response builder's vpcEndpoint block
 * setter invokes.
 */
@file:JvmName("ModifyEndpointAccessResponseKt")

package aws.sdk.kotlin.services.redshift.model

/**
 * PublishedApi lets public inline code use this internal value.
 */
@kotlin.PublishedApi internal val awsSdkKotlinServicesRedshiftModelVpcEndpointDslBuilderRef:
        aws.sdk.kotlin.services.redshift.model.VpcEndpoint.Companion = aws.sdk.kotlin.services.redshift.model.VpcEndpoint
