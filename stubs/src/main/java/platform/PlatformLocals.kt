// Stand-in: ui's composition locals of the density and the window info under the app's invented names platform.*; WindowInfo
// holds what the app reads of the window's container size (a state of ContainerSize, its packed width and height in px).
package platform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo

object PlatformLocals {
    @JvmField val density = LocalDensity
    @JvmField val windowInfo = LocalWindowInfo
}

class ContainerSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val zero = ContainerSize(0L)
    }
}

/** The window's current container size, read afresh on each access (the library keeps it in a lazily made state). */
var WindowInfo.sizeState: MutableState<Any?>?
    get() = mutableStateOf(ContainerSize(containerSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }))
    set(value) {}

/** The library's lazy size provider; nothing is left to provide once the state is read. */
var WindowInfo.sizeProvider: (() -> Any?)?
    get() = null
    set(value) {}
