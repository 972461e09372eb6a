// Stand-in: paging-common's internal page events, page store, presenter and single runner under their R8 names
// (g0_2 PageEvent with e0_2 Insert, d0_2 Drop, f0_2 LoadStateUpdate; h2_2 TransformablePage; b_2 PagingDataPresenter;
// u_2 SingleRunner); they hold only what the app's code reads, the loading itself goes through androidx.paging.
package p6

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow

typealias a0_2 = LoadType
typealias i = CombinedLoadStates

open class g0_2

class e0_2(@JvmField val a: LoadType, @JvmField val b: List<h2_2>, @JvmField val c: Int, @JvmField val d: Int,
           @JvmField val e: LoadStates, @JvmField val f: LoadStates?) : g0_2()

class d0_2(@JvmField val a: LoadType, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) : g0_2()

class f0_2(@JvmField val a: LoadStates, @JvmField val b: LoadStates?) : g0_2()

class h2_2(@JvmField val a: IntArray, @JvmField val b: List<Any?>)

class h1_2(@JvmField val c: Any?)

class d_2

class u_2(@JvmField val b: a4.f_2)

class b_2 {
    @JvmField val j = MutableStateFlow(false)
    @JvmField val d = PageStore()
    @JvmField val e = LoadStateCollection()
    @JvmField val f = ArrayList<() -> Any?>()
    @JvmField var h = false
    @JvmField var i = 0
    @JvmField var b: HintReceiver? = null
    @JvmField val l = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    fun c(event: Any?) {}

    class PageStore {
        @JvmField val pages = ArrayList<h2_2>()
        @JvmField var b = 0
        @JvmField var c = 0
        fun f(event: g0_2): Any? = event
        fun a(index: Int): Any? = index
    }

    class LoadStateCollection {
        @JvmField var c: Any? = null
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
