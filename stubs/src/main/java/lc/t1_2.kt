// Stand-in: kotlinx.coroutines' internal ThrowingCollector (R8 name lc.t1_2): a collector that throws its error (a) on
// every value.
package lc

import kotlinx.coroutines.flow.FlowCollector

class t1_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw a
    }
}
