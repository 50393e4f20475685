// Stand-in replacement for the smithy runtime library (its published build is not used here):
// the core annotations, error metadata and service exception that model/ and serde/ call.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model classes as a DSL. */
@DslMarker
public annotation class SdkDsl

/** Marks runtime members meant for generated code; callers opt in. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/** A small typed property bag. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What a service said about a failed call: code, message, request id and error type. */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public val errorCode: String? get() = attributes[ErrorCode]
    public val errorMessage: String? get() = attributes[ErrorMessage]
    public val requestId: String? get() = attributes[RequestId]
    public val statusCode: Int? get() = attributes[StatusCode]
    public val errorType: ServiceException.ErrorType
        get() = attributes[ErrorType] ?: ServiceException.ErrorType.Unknown

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val StatusCode: AttributeKey<Int> = AttributeKey("StatusCode")
    }
}

/** Base of every error a service answers with. Without a message of its own, it shows the service's. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}
