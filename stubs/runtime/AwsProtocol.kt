// Stand-in replacement for the smithy runtime library: the error details of a failed call and
// how they reach the exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public interface ErrorDetails {
    public val code: String?
    public val message: String?
    public val requestId: String?
}

public data class AwsErrorDetails(
    override val code: String?,
    override val message: String?,
    override val requestId: String?,
) : ErrorDetails

/** The same response with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, HttpBody.fromBytes(payload))

/** Puts the code, message, request id and status of a failed call on [exception]. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.StatusCode] = response.status.value
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    (errorDetails?.requestId ?: response.headers["x-amzn-RequestId"])?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    if (attributes[ServiceErrorMetadata.ErrorType] == null) {
        attributes[ServiceErrorMetadata.ErrorType] =
            if (response.status.value >= 500) ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
    }
}

public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    setAseErrorMetadata(this, response, errorDetails)
}
