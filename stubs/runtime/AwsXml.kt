// Stand-in replacement for the smithy runtime library: the awsQuery error document of a failed call,
// <ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse> (RequestId may also
// stand inside Error).
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public fun parseAwsQueryErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    fun readError(error: XmlTagReader) {
        while (true) {
            val tag = error.nextTag() ?: break
            when (tag.tagName) {
                "Code" -> code = tag.data()
                "Message" -> message = tag.data()
                "RequestId" -> requestId = tag.data()
            }
        }
    }
    when (root.tagName) {
        "ErrorResponse" -> while (true) {
            val tag = root.nextTag() ?: break
            when (tag.tagName) {
                "Error" -> readError(tag)
                "RequestId" -> requestId = tag.data()
            }
        }
        else -> throw DeserializationException("expected ErrorResponse, found <${root.tagName}>")
    }
    return AwsErrorDetails(code, message, requestId)
}
