/*
 * Turns a DescribeUsageLimits HTTP reply into either a thrown exception or a filled response
 * builder. On the error path, the body is read once and re-attached to a copied call. The error
 * XML gives a code that picks a specific fault deserializer, or a generic RedshiftException if no
 * code matches. On the success path, the outer response element is unwrapped first. Its result
 * element then supplies the marker and the usage-limit list.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeUsageLimitsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.UsageLimit
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeUsageLimitsError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read fully here because a stream can be consumed only once; wrapping the bytes
    // back into the response lets the fault deserializers below read them again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val parsedDetails = try {
        // An empty body fails here, is caught below, and becomes a RedshiftException whose
        // metadata has no parsed details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    when {
        // Codes are matched as exact strings; any other code, including a null one, falls through
        // to the generic exception.
        parsedDetails.code == "ClusterNotFound" -> throw ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall).also { setAseErrorMetadata(it, wrappedResponse, parsedDetails) }
        parsedDetails.code == "UnsupportedOperation" -> throw UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall).also { setAseErrorMetadata(it, wrappedResponse, parsedDetails) }
    }

    // The generic fallback keeps the parsed message and error metadata, so callers still see the
    // service's code and text.
    val baseException = RedshiftException(parsedDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, parsedDetails) }
    throw baseException
}

internal fun deserializeDescribeUsageLimitsOperationBody(builder: DescribeUsageLimitsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultWrapperDescr = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeUsageLimitsResult"))
    val resultWrapperDescrObj = SdkObjectDescriptor {
        trait(XmlSerialName("DescribeUsageLimitsResponse"))
        field(resultWrapperDescr)
    }

    // step into the result element that wraps the actual response fields
    deserializer.deserializeStruct(resultWrapperDescrObj).also {
        val field = it.findNextFieldIndex()
        // The first child must be the DescribeUsageLimitsResult element; a missing or different
        // child aborts before any field is read.
        if (field == null || field != resultWrapperDescr.index) throw DeserializationException("failed to unwrap DescribeUsageLimits response")
    }

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val USAGELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UsageLimits"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeUsageLimitsResult"))
        field(MARKER_DESCRIPTOR)
        field(USAGELIMITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are read until findNextFieldIndex returns null; unknown elements are skipped,
            // so new fields in the reply do not break parsing.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // Each non-empty entry is parsed by deserializeUsageLimitDocument, and empty
                // entries are consumed and dropped; for example, three entries with an empty
                // middle one yield a two-element list.
                USAGELIMITS_DESCRIPTOR.index -> builder.usageLimits = deserializer.deserializeList(USAGELIMITS_DESCRIPTOR) {
                        val col = mutableListOf<UsageLimit>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el = deserializeUsageLimitDocument(deserializer)
                                col.add(el)
                            } else {
                                deserializeNull()
                            }
                        }
                        col
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
