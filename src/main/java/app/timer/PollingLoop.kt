package app.timer

import app.utils.MathUtils
import kotlinx.coroutines.delay

/**
 * Kinds other than 0 and 1 make runLoop return at once, without suspending.
 */
class PollingLoop(val kind: Int) {
  suspend fun runLoop() {
    when (kind) {
      0 -> MathUtils.awaitNext()
      1 -> delay(500L)
    }
  }

  // Used with kind 2: tells whether the given count is positive.
  suspend fun isPositive(count: Int): Boolean = count > 0
}
