// Stand-in: the app's name for the kotlinx.coroutines dispatcher its background work runs on; hands on to Dispatchers.IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object WorkerPools {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
