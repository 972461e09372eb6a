// Stand-in: paging's PageFetcherSnapshot state holder under its R8 name: the lock and state (h) and the last page source (e) that the app's collectors read.
package p6

import kotlinx.coroutines.sync.Mutex

class x0_2 {
    @JvmField val h = Holder()
    @JvmField val e = Source()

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
    }

    class Range(@JvmField val b: Int, @JvmField val c: Int)

    class Source {
        @JvmField var b: Any? = null
    }
}

class j2_2
