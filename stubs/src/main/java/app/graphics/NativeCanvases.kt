// Stand-in: Compose's Canvas.nativeCanvas under the app's name; hands on to androidx.compose.ui.graphics.
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object NativeCanvases {
    @JvmStatic fun nativeCanvasOf(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
