// Plain stand-in for the web service (the real one is not rebuilt): a loopback HTTP server that
// answers each POST / with the file <Action>.xml from its folder, status 200, or 400 where the
// document's root is ErrorResponse; with no such file, 404 and an empty body. It holds no answers
// of its own.
package aws.sdk.kotlin.services.redshift.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.stream.XMLInputFactory

public class RedshiftStandIn(private val folder: Path, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The form bodies received, in order. */
    public val bodies: MutableList<String> = CopyOnWriteArrayList()

    public val port: Int get() = server.address.port

    /** The URL a client is given to reach this server. */
    public val endpoint: String get() = "http://localhost:$port"

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    public fun start(): RedshiftStandIn = apply { server.start() }

    override fun close() {
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/") return exchange.sendResponseHeaders(404, -1)
        bodies += body
        println(body)
        val action = body.split('&').map { it.split('=', limit = 2) }
            .firstOrNull { it[0] == "Action" }?.getOrNull(1)?.let { URLDecoder.decode(it, Charsets.UTF_8) }
        val file = action?.let { folder.resolve("$it.xml") }
        if (file == null || !Files.isRegularFile(file)) return exchange.sendResponseHeaders(404, -1)
        val answer = Files.readAllBytes(file)
        exchange.responseHeaders.add("Content-Type", "text/xml")
        exchange.sendResponseHeaders(if (rootName(answer) == "ErrorResponse") 400 else 200, answer.size.toLong())
        exchange.responseBody.write(answer)
    }

    private fun rootName(document: ByteArray): String? = runCatching {
        val reader = XMLInputFactory.newInstance().createXMLStreamReader(document.inputStream())
        reader.nextTag()
        reader.localName
    }.getOrNull()
}

/** Starts the stand-in: `<folder of answers> [port]`; port 0, the default, picks a free one. */
public fun main(args: Array<String>) {
    if (args.isEmpty()) {
        System.err.println("usage: RedshiftStandIn <folder of <Action>.xml answers> [port]")
        kotlin.system.exitProcess(2)
    }
    val standIn = RedshiftStandIn(Paths.get(args[0]), args.getOrNull(1)?.toInt() ?: 0).start()
    println("Redshift stand-in listening on ${standIn.endpoint}")
}
