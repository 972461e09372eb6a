/*
 * Keeps RegistryNode entries in a container that starts with sixteen slots. invokeAll passes every
 * stored entry, in order, a kind-0 DispatchThunk wrapping the payload.
 */
package app.state2

import hb.y_2

class CallbackRegistry {
    val handlers = h1.e_2(arrayOfNulls<RegistryNode>(16))

    suspend fun invokeAll(payload: a2.c_2): Unit {
        val content = handlers.a
        val size = handlers.c
        for (i in 0 until size) {
            ud.b_2.j(content[i] as RegistryNode, DispatchThunk(payload, 0))
        }
        return y_2.a
    }
}
