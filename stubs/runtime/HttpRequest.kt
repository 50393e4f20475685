// Stand-in replacement for the smithy runtime library: building a request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class PathBuilder {
    /** The path, already percent-encoded. */
    public var encoded: String = "/"
}

/**
 * Only a path here; the runtime's URL builder also holds scheme, host, port and query.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers, body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class HttpRequest(
    public val method: HttpMethod,
    public val path: String,
    public val headers: Headers,
    public val body: HttpBody,
)
