package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.standin.RedshiftStandIn
import java.nio.file.Paths

/** The stand-in serving the answer files of `src/test/resources/<folder>`, and a client of it. */
internal class StandInFixture(folder: String) : AutoCloseable {
    /**
     * The leading slash resolves the folder from the classpath root, and a missing folder fails
     * here. Paths.get on the URI needs resources on disk, not inside a jar.
     */
    private val standIn = RedshiftStandIn(Paths.get(javaClass.getResource("/$folder")!!.toURI())).start()

    val client = RedshiftClient(standIn.endpoint)

    /** The form body of the last request the stand-in got. */
    fun lastBody(): String = standIn.bodies.last()

    override fun close() = standIn.close()
}
