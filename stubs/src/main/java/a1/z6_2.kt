// Stand-in: a paging flow collector under its R8 name (a1.z6_2): hands each collected value on to the wrapped collector.
package a1

import kotlinx.coroutines.flow.FlowCollector

class z6_2(private val kind: Int, private val collector: FlowCollector<Any?>, private val target: p6.d_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
