// Stand-in: paging-common's internal page events, page store, presenter and single runner under their R8 names
// (g0_2 PageEvent with e0_2 Insert, d0_2 Drop, f0_2 LoadStateUpdate; h2_2 TransformablePage; b_2 PagingDataPresenter;
// u_2 SingleRunner; d_2 AsyncPagingDataDiffer, d1_2 ItemSnapshotList, i1_2/j1_2 PagingDataAdapter's observer and listener);
// they hold only what the app's code reads, the loading itself goes through androidx.paging.
package p6

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class g0_2

class e0_2(@JvmField val a: LoadType, @JvmField val b: List<h2_2>, @JvmField val c: Int, @JvmField val d: Int,
           @JvmField val e: LoadStates, @JvmField val f: LoadStates?) : g0_2()

class d0_2(@JvmField val a: LoadType, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) : g0_2()

class f0_2(@JvmField val a: LoadStates, @JvmField val b: LoadStates?) : g0_2()

class h2_2(@JvmField val a: IntArray, @JvmField val b: List<Any?>)

class h1_2(@JvmField val c: Any?)

/**
 * AsyncPagingDataDiffer as the paged adapter (InstructionPagingAdapter) reaches into it: c the in-getItem flag, d the
 * index last read, e a previous snapshot (none here), f the presenter (count and items, read from a real
 * AsyncPagingDataDiffer), h, i and j the load-state listener registration.
 */
class d_2 @JvmOverloads constructor(
    updateCallback: ListUpdateCallback? = null,
    main: CoroutineContext = Dispatchers.Main,
    worker: CoroutineContext = Dispatchers.Default,
) {
    private val differ = updateCallback?.let { AsyncPagingDataDiffer(SameItem(), it, main, worker) }
    @JvmField val c = Flag()
    @JvmField var d = 0
    @JvmField val e = AtomicReference<d1_2?>(null)
    @JvmField val f: b_2 = object : b_2(object : PageStore() {
        override fun e(): Int = differ?.itemCount ?: 0
    }) {
        override fun b(index: Int): Any? = differ?.getItem(index)
    }
    @JvmField val h = AtomicReference<Any?>(null)
    @JvmField val i = CopyOnWriteArrayList<Any?>()
    @JvmField val j = app.ui4.z0_2(i)

    @Suppress("UNCHECKED_CAST")
    fun submitData(lifecycle: Lifecycle, data: PagingData<*>) = differ!!.submitData(lifecycle, data as PagingData<Any>)

    fun snapshot(): ItemSnapshotList<Any> = differ!!.snapshot()

    /** The flag as the adapter reads and compare-and-sets it (j). */
    class Flag {
        private val state = MutableStateFlow(false)
        fun getValue(): Boolean = state.value
        fun j(expect: Any?, update: Any?): Boolean = state.compareAndSet(expect as Boolean, update as Boolean)
    }

    private class SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/** ItemSnapshotList as the paged adapter reads it: e() the size, c the placeholders before, b the loaded count. */
class d1_2(@JvmField val b: Int, @JvmField val c: Int, private val items: List<Any?>) {
    fun e(): Int = c + b
    fun b(index: Int): Any? = items[index]
}

/** PagingDataAdapter's data observer and load-state listener (they hold the adapter only). */
class i1_2(adapter: Any?) : RecyclerView.AdapterDataObserver()

class j1_2(adapter: Any?) : (Any?) -> Unit {
    override fun invoke(states: Any?) {}
}

class u_2(@JvmField val b: a4.f_2)

open class b_2 @JvmOverloads constructor(@JvmField val d: PageStore = PageStore()) {
    @JvmField val j = MutableStateFlow(false)
    @JvmField val e = LoadStateCollection()

    /** The item at [index] (a differ's presenter reads its differ). */
    open fun b(index: Int): Any? = null
    @JvmField val f = ArrayList<() -> Any?>()
    @JvmField var h = false
    @JvmField var i = 0
    @JvmField var b: HintReceiver? = null
    @JvmField val l = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    fun c(event: Any?) {}

    open class PageStore {
        @JvmField val pages = ArrayList<h2_2>()
        @JvmField var b = 0
        @JvmField var c = 0
        /** The item count, placeholders included. */
        open fun e(): Int = b + c
        fun f(event: g0_2): Any? = event
        fun a(index: Int): Any? = index
    }

    class LoadStateCollection {
        @JvmField var c: Any? = null
        /** The load-state listeners (a) and the current combined load states (b). */
        @JvmField val a = ec.m_2()
        @JvmField val b = MutableStateFlow<CombinedLoadStates?>(null)
        fun O(source: LoadStates, mediator: LoadStates?) {}
    }

    interface HintReceiver {
        fun t(hint: Any?)
    }

    companion object {
        @JvmStatic
        fun a(presenter: b_2, pages: List<h2_2>, placeholdersBefore: Int, placeholdersAfter: Int, dispatch: Boolean,
              source: LoadStates, mediator: LoadStates?, receiver: Any?) {
            presenter.d.pages.clear()
            presenter.d.pages.addAll(pages)
            presenter.d.c = placeholdersBefore
            presenter.d.b = pages.sumOf { it.b.size }
            presenter.e.O(source, mediator)
        }
    }
}
