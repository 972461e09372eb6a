// Stand-in: paging's PageFetcherSnapshot state holder under its R8 name: the lock and state (h), the last page source (e)
// that the app's collectors read, and what CoroutineTask2 24/25 read of the page event flow: the collected flag (f), the
// initial load (f(continuation)), the hint consumer start (d) and the source load states of a hint snapshot
// (Hints.U().states); this stand-in loads nothing itself, the loading goes through androidx.paging.
package p6

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class x0_2 {
    @JvmField val h = Holder()
    @JvmField val e = Source()
    /** Set once the page event flow is collected; a second collection fails. */
    @JvmField val f = AtomicBoolean(false)

    /** The initial load, with an explicit continuation. */
    fun f(continuation: Continuation<Any?>): Any? = Unit

    class Holder {
        @JvmField val a = Mutex()
        @JvmField val b = State()
    }

    class State {
        @JvmField val j = Hints()
        @JvmField var page: j2_2? = null
        fun a(page: j2_2?) { this.page = page }
    }

    class Hints {
        @JvmField var last = Range(0, 0)
        fun U(): Range = last
        /** Marks a load of the given type as started again (the refresh before the hints are consumed). */
        fun v(type: LoadType) {}
    }

    class Range(@JvmField val b: Int, @JvmField val c: Int) {
        /** The source load states of this snapshot (CoroutineTask2 25 sends them as a load state update). */
        @JvmField var states = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))
    }

    class Source {
        @JvmField var b: Any? = null
    }

    companion object {
        /** Starts consuming the view's hints in the scope (none arrive at this stand-in). */
        @JvmStatic
        fun d(pagingData: x0_2, scope: CoroutineScope) {}
    }
}

class j2_2
