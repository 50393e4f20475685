/*
 * Turns a ClusterAlreadyExistsFault error response into its exception model. deserialize starts a
 * builder and fills it from the XML payload when one exists. It then finalizes the builder with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class ClusterAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ClusterAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterAlreadyExistsFault {
        val builder = ClusterAlreadyExistsFault.Builder()

        // With a null payload no parsing happens, so the fault is built with no message set.
        if (payload != null) {
            deserializeClusterAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeClusterAlreadyExistsFaultError(builder: ClusterAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop below reads tags from the reader that unwrapWrappedXmlErrorResponse returns, not
    // from the document root. Only a child named exactly "message" is kept.
    val errorRoot = unwrapWrappedXmlErrorResponse(root)
    loop@ while (true) {
        val curr = errorRoot.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
