// App classes written from their only caller (DispatchingCollector kind 0), which maps a side.SideEvent onto them; nothing in the tree shows more.
package app.format

import kotlinx.coroutines.flow.MutableStateFlow

enum class HorizontalSide { Left, Right, None }

class SideState(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val side: HorizontalSide,
)

/** Holds the last side state set from a collected event. */
class SideStateHolder {
    @JvmField val state = MutableStateFlow<SideState?>(null)
}
