// Example: lists the tags and the logging status that the service at the given endpoint reports.
package aws.sdk.kotlin.services.redshift.example

import aws.sdk.kotlin.services.redshift.RedshiftClient
import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusRequest
import aws.sdk.kotlin.services.redshift.model.DescribeTagsRequest

public fun main(args: Array<String>) {
    // With no first argument, error throws IllegalStateException carrying the usage text, so main
    // stops before any client is built.
    val endpoint = args.getOrNull(0) ?: error("usage: Example <endpoint URL> [cluster identifier]")
    // A missing second argument falls back to examplecluster, which is used only by the logging
    // request.
    val cluster = args.getOrNull(1) ?: "examplecluster"
    val client = RedshiftClient(endpoint)

    val tags = client.describeTags(DescribeTagsRequest { resourceType = "cluster" })
    tags.taggedResources.orEmpty().forEach {
        // tag is nullable, so a resource without a tag prints null=null.
        println("${it.resourceName} (${it.resourceType}): ${it.tag?.key}=${it.tag?.value}")
    }

    val logging = client.describeLoggingStatus(DescribeLoggingStatusRequest { clusterIdentifier = cluster })
    println("logging of $cluster: enabled=${logging.loggingEnabled} destination=${logging.logDestinationType?.value} bucket=${logging.bucketName}")
}
