package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Steps from the root `<OperationResponse>` of an awsQuery answer into its `<OperationResult>`,
 * whose children are the output's members.
 */
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader {
    // For operationName DescribeClusterTracks, this expects root DescribeClusterTracksResponse and
    // child DescribeClusterTracksResult.
    val responseName = "${operationName}Response"
    val resultName = "${operationName}Result"
    if (tagName != responseName) throw DeserializationException("invalid root, expected $responseName; found `$tagName`")
    while (true) {
        // Siblings before the Result are dropped. Running out of children throws rather than
        // returning an empty reader.
        val tag = nextTag() ?: throw DeserializationException("invalid result, expected $resultName")
        if (tag.tagName == resultName) return tag
        tag.drop()
    }
}

/**
 * The JvmName stops this from clashing on the JVM with the extension, which compiles to the same
 * static signature.
 */
@JvmName("unwrapAwsQueryResponseOf")
internal fun unwrapAwsQueryResponse(reader: XmlTagReader, operationName: String): XmlTagReader =
    reader.unwrapAwsQueryResponse(operationName)

/**
 * Steps from the root `<ErrorResponse>` of an error answer into its `<Error>`, whose children are
 * the fault's members; a root that is `<Error>` itself is read as it is.
 */
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader {
    if (tagName == "Error") return this
    if (tagName != "ErrorResponse") throw DeserializationException("invalid root, expected <ErrorResponse>; found `$tagName`")
    while (true) {
        // Siblings before <Error> are dropped; a missing <Error> throws instead of yielding a
        // fault with no fields.
        val tag = nextTag() ?: throw DeserializationException("invalid error, expected <Error>")
        if (tag.tagName == "Error") return tag
        tag.drop()
    }
}

/**
 * The JvmName avoids a JVM signature clash with the extension of the same name.
 */
@JvmName("unwrapWrappedXmlErrorResponseOf")
internal fun unwrapWrappedXmlErrorResponse(reader: XmlTagReader): XmlTagReader = reader.unwrapWrappedXmlErrorResponse()
