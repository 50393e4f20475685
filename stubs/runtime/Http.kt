// Stand-in replacement for the smithy runtime library: HTTP bodies, messages and calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest

public enum class HttpMethod { GET, POST, PUT, DELETE, HEAD, PATCH }

/** A message body held in memory. */
public sealed class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names compare without regard to case; a name keeps all its values. */
public class Headers {
    private val values = linkedMapOf<String, MutableList<String>>()

    private fun key(name: String): String = values.keys.firstOrNull { it.equals(name, ignoreCase = true) } ?: name

    public operator fun get(name: String): String? = values[key(name)]?.firstOrNull()
    public fun getAll(name: String): List<String> = values[key(name)] ?: emptyList()
    public fun append(name: String, value: String) {
        values.getOrPut(key(name)) { mutableListOf() }.add(value)
    }
    public operator fun set(name: String, value: String) {
        values[key(name)] = mutableListOf(value)
    }
    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }
    public fun entries(): Map<String, List<String>> = values
}

public data class HttpStatusCode(val value: Int, val description: String = "")

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

/** One request and the response it got. */
public data class HttpCall(val request: HttpRequest, val response: HttpResponse)
