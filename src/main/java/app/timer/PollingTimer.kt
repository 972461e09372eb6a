// App class no file holds, written from its caller (SuspendDispatchLambda 0 waits 300 ms, then hands the timer back):
// a timer that runs its action each time a wait has elapsed, while it is active.
package app.timer

class PollingTimer(private val action: Runnable?) {
    @JvmField var active = true
    @JvmField var ticks = 0

    companion object {
        @JvmStatic
        fun onDelayElapsed(timer: PollingTimer) {
            if (!timer.active) return
            timer.ticks++
            timer.action?.run()
        }
    }
}
