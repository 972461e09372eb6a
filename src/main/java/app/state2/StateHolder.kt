/*
 * Creates RegistryNode entries bound to a CallbackRegistry (i) and rebinds existing ones (l),
 * calling j on the old registry's handlers and b on this one's. Equality follows the registry.
 */
package app.state2

import t2.b1_2
import u1.q_2

internal class StateHolder(val holder: CallbackRegistry) : b1_2() {
    override fun equals(other: Any?): Boolean = this === other || (other is StateHolder && this.holder == other.holder)
    override fun hashCode(): Int = this.holder.hashCode()

    override fun i(): q_2 = RegistryNode().apply { registry = this@StateHolder.holder }

    override fun l(node: q_2) {
        val state = node as RegistryNode
        state.registry?.handlers?.j(state)
        this.holder.handlers.b(state)
        state.registry = this.holder
    }
}
