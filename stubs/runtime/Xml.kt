// Stand-in replacement for the smithy runtime library: reading XML tag by tag, over the JDK's
// StAX parser (entities, attributes, namespaces and empty elements are the parser's work).
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants

private class XmlElement(val name: String, val attributes: Map<String, String>) {
    val children = mutableListOf<XmlElement>()
    val text = StringBuilder()
}

/** Reads one element: [tagName], its text, and its child elements in order. */
public class XmlTagReader private constructor(private val element: XmlElement) {
    private var next = 0

    public val tagName: String get() = element.name
    public val attributes: Map<String, String> get() = element.attributes

    /** The next child element not yet read, or null when there is none. */
    public fun nextTag(): XmlTagReader? = element.children.getOrNull(next)?.let {
        next++
        XmlTagReader(it)
    }

    /** Skips the children of this element that were not read. */
    public fun drop() {
        next = element.children.size
    }

    /** The text of this element; an element with child elements has none. */
    public fun data(): String {
        if (element.children.isNotEmpty()) throw DeserializationException("<$tagName> holds elements, not text")
        return element.text.toString()
    }

    internal companion object {
        fun parse(payload: ByteArray): XmlTagReader {
            val factory = XMLInputFactory.newInstance()
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true)
            val stream = try {
                factory.createXMLStreamReader(payload.inputStream())
            } catch (e: Exception) {
                throw DeserializationException("not an XML document", e)
            }
            val open = ArrayDeque<XmlElement>()
            var root: XmlElement? = null
            try {
                while (stream.hasNext()) {
                    when (stream.next()) {
                        XMLStreamConstants.START_ELEMENT -> {
                            val attrs = (0 until stream.attributeCount).associate { stream.getAttributeLocalName(it) to stream.getAttributeValue(it) }
                            val element = XmlElement(stream.localName, attrs)
                            open.lastOrNull()?.children?.add(element) ?: run { root = element }
                            open.addLast(element)
                        }
                        XMLStreamConstants.END_ELEMENT -> open.removeLast()
                        XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE ->
                            open.lastOrNull()?.text?.append(stream.text)
                    }
                }
            } catch (e: javax.xml.stream.XMLStreamException) {
                throw DeserializationException("malformed XML: ${e.message}", e)
            }
            return XmlTagReader(root ?: throw DeserializationException("XML document has no root element"))
        }
    }
}

/** A reader positioned on the root element of [payload]. */
public fun xmlTagReader(payload: ByteArray): XmlTagReader = XmlTagReader.parse(payload)

public fun XmlTagReader.tryData(): Result<String> = runCatching { data() }

@JvmName("xmlTagReaderOf")
public fun ByteArray.xmlTagReader(): XmlTagReader = XmlTagReader.parse(this)
