/*
 * Groups timeout defaults in a data class: 45 seconds initial, 5 seconds each for additional and
 * idle time, measured on the monotonic clock.
 */
package app.timer

import kotlin.time.TimeSource as TimeProvider
import kotlin.time.TimeSource.Monotonic as DefaultTimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal data class TimeoutOptions(
  val initialTimeout: Duration = 45.seconds,
  val additionalTime: Duration = 5.seconds,
  val idleTimeout: Duration = 5.seconds,
  val timeSource: TimeProvider = DefaultTimeProvider,
)
