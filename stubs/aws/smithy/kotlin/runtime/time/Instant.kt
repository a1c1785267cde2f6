// Stand-in for the runtime this code imports, written from this code's calls: a point in time,
// handed on to java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant private constructor(private val value: java.time.Instant) {
    companion object {
        /** Reads seconds since the epoch, with an optional fraction, such as "1.5". */
        fun fromEpochSeconds(str: String): Instant {
            val seconds = BigDecimal(str)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601 in UTC, such as 1970-01-01T00:00:01.500Z. */
    override fun toString(): String = value.toString()
}
