// Stand-in replacement for the smithy runtime library: timestamps, on java.time.
package aws.smithy.kotlin.runtime.time

/** The wire formats of timestamps that serde names. */
public enum class TimestampFormat { ISO_8601 }

/** A point in time. */
public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
    }

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        /** Reads an ISO 8601 date-time, with a zone offset or Z. */
        public fun fromIso8601(text: String): Instant =
            Instant(java.time.OffsetDateTime.parse(text.trim()).toInstant())

        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))
    }
}
