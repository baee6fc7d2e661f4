// Replaces, for this project, the runtime's timestamp type.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A point in time, compared by value.
 */
public data class Instant(private val value: java.time.Instant) {
    public companion object {
        /**
         * Parses epoch seconds with an optional fraction: "1.5" is one and a half seconds after the epoch.
         */
        public fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).setScale(0, RoundingMode.DOWN)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos.longValueExact()))
        }
    }
}
