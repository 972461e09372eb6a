// Stand-in: an R8-merged flow collector under its minified name. Kind 0 (CoroutineTask 7) puts each collected value into
// the state holder's slot a (b1.g1_2). Other kinds are not handled here.
package b1

import kotlinx.coroutines.flow.FlowCollector

class n_2(private val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) (target as g1_2).a.value = value
    }
}

/** The state a collection ends in once it finished (R8 name b1.h_2; its instance a). */
class h_2 private constructor() {
    companion object {
        @JvmField val a = h_2()
    }
}

/** The state a collection ends in once it was cancelled (R8 name b1.j_2; its instance a). */
class j_2 private constructor() {
    companion object {
        @JvmField val a = j_2()
    }
}
