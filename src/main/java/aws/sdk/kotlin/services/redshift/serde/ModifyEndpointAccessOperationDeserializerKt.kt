/*
 * Parses ModifyEndpointAccess responses. For failed calls, throwModifyEndpointAccessError parses
 * the awsQuery error body and throws one of six modeled faults or a generic RedshiftException. For
 * a successful body, deserializeModifyEndpointAccessOperationBody reads the endpoint's fields,
 * converting text into strings, a timestamp, an integer and nested documents.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEndpointAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Every path throws. The wrapped call, not the original, is passed on, so the fault deserializers
 * and the metadata see the response from withPayload.
 */
internal fun throwModifyEndpointAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload fails checkNotNull inside the try, so it is reported the same way as an
    // unparsable body: a RedshiftException with the cause and no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Codes are compared exactly. "EndpointNotFound" selects EndpointNotFoundFaultDeserializer,
    // and any unlisted code falls back to a RedshiftException built from the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "EndpointNotFound" -> EndpointNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSecurityGroupState" -> InvalidClusterSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidEndpointState" -> InvalidEndpointStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Applied to the chosen exception before it is thrown, whether that is a modeled fault or the
    // fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeModifyEndpointAccessOperationBody(builder: ModifyEndpointAccessResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ModifyEndpointAccess")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        // Text fields are copied as strings. EndpointCreateTime must be ISO 8601 and Port must
        // parse as an Int, so "<Port>5439</Port>" sets 5439 while "abc" throws a deserialization
        // error. VpcEndpoint and VpcSecurityGroups are handed to their own parsers, and other tag
        // names are ignored.
        when (curr.tagName) {
            "Address" -> builder.address = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "EndpointCreateTime" -> builder.endpointCreateTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "EndpointName" -> builder.endpointName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "EndpointStatus" -> builder.endpointStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Port" -> builder.port = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.redshift#Integer`)" }
            "ResourceOwner" -> builder.resourceOwner = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "SubnetGroupName" -> builder.subnetGroupName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "VpcEndpoint" -> builder.vpcEndpoint = deserializeVpcEndpointDocument(curr)
            "VpcSecurityGroups" -> builder.vpcSecurityGroups = deserializeVpcSecurityGroupMembershipListShape(curr)
        }
        // Moves past whatever part of the current tag was left unread before the next iteration.
        curr.drop()
    }
}
