/*
 * Dispatches by an integer type to one of two suspending jobs on the given PagerState. Types 0 and
 * 1 collect through ChannelFactory on the state's scope, using a SuspendTask built from the state.
 * Type 2 and every other value call the state's sync().
 */
package app.sync2

import app.mibevel.coroutine.SuspendTask
import flow.ChannelFactory
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class SyncCoroutine(private val type: Int, private val self:PagerState) {
    suspend fun run() {
        when(this.type) {
            // A new SuspendTask is built on each call to run, from 10, the state itself and null.
            0 -> ChannelFactory.collect(this.self.scope, SuspendTask(10, this.self, null))
            1 -> {
                // Runs directly without an extra context, otherwise switches to it
                val context: CoroutineContext = EmptyCoroutineContext
                if (context == EmptyCoroutineContext) {
                    // With the empty context chosen just above, this branch runs the same
                    // collection as type 0 in the caller's context.
                    ChannelFactory.collect(this.self.scope, SuspendTask(10, this.self, null))
                } else {
                    withContext(context) {
                        ChannelFactory.collect(this@SyncCoroutine.self.scope, SuspendTask(10, this@SyncCoroutine.self, null))
                    }
                }
            }
            2 -> this.self.sync()

            else -> {
                // Any type outside 0 to 2, including negative values, ends up here and calls sync,
                // so unknown types are not rejected.
                val context: CoroutineContext = EmptyCoroutineContext
                if (context == EmptyCoroutineContext) {
                    this.self.sync()
                } else {
                    withContext(context) { this@SyncCoroutine.self.sync() }
                }
            }
        }
    }
}
