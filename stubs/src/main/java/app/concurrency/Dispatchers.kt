// Stand-in: the app's facade of kotlinx.coroutines.Dispatchers; hands on to the real Dispatchers.IO.
package app.concurrency

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    fun current(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
