/*
 * Runs one of two suspending input handlers, chosen by type, and reports results through the
 * callback. Type 0 handles a single press and release. Any other type loops over state events
 * without end.
 */
package app.playback

import app.coroutines5.ClickAction
import app.coroutines5.NavigationHost
import app.coroutines5.Reply
import app.coroutines5.StateEvent
import app.gestures.awaitRelease
import app.input.BindingAdapters
import app.theme.AppTheme
import app.time.Elapsed

class DelayedCallbackCoroutine(private val type: Int, private val callback: (arg: Any?) -> Unit) {

    suspend fun run(coroutine: ClickAction) {
        when (this.type) {
            0 -> {
                // The press reply is consumed before the callback gets its timestamp wrapped in
                // Elapsed.
                val endtime = BindingAdapters.awaitPress(coroutine) as Reply
                endtime.consume()

                this.callback(Elapsed(endtime.timeMillis))

                // A null release result is ignored; otherwise it is consumed as well.
                coroutine.awaitRelease(NavigationHost.Main)?.let {
                    (it as Reply).consume()
                }
            }

            else -> while(true) {
                val reply = coroutine.awaitState(NavigationHost.Initial) as StateEvent
                // The callback receives true when AppTheme does not report the event as pending;
                // the loop ends only through an exception.
                this.callback(!AppTheme.isPending(reply))
            }
        }
    }
}
