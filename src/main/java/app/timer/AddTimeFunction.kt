/*
 * Adds a positive duration, in whole milliseconds, to a start time; a null start or a zero or
 * negative duration is reported through ErrorHandler and yields null.
 */
package app.timer

import app.log.ErrorHandler
import kotlin.time.Duration

class AddTimeFunction(val duration: Duration) : (Long?) -> Long? {
  override fun invoke(n: Long?): Long? {
    return when {
      n != null -> {
        if (duration.isPositive()) {
          n + duration.inWholeMilliseconds
        } else {
          ErrorHandler.illegalArgument("Cannot call addTime with a negative duration")
          null
        }
      }
      else -> {
        ErrorHandler.illegalState("Start the timer with startTimer before calling addTime")
        null
      }
    }
  }
}
