// Stand-in: kotlinx.coroutines' read-only view of a state flow under the app's name.
package flows

import kotlinx.coroutines.flow.StateFlow

class FlowView<T>(@JvmField val flow: StateFlow<T>, kind: Int) {
    val value: T get() = flow.value
}
