package app.timer

import jc.awaitNext
import kotlinx.coroutines.delay

/**
 * Kinds other than 0 and 1 make runLoop return at once, without suspending.
 */
class PollingLoop(val kind: Int) {
  suspend fun runLoop() {
    when (kind) {
      0 -> awaitNext()
      1 -> delay(500L)
    }
  }

  // Used with kind 2: tells whether the given count is positive.
  suspend fun isPositive(count: Int): Boolean = count > 0
}
