// Stand-in: androidx.window's Bounds (internal to the library) under an invented name: a rectangle kept by value.
package geometry

import android.graphics.Rect

data class WindowBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
