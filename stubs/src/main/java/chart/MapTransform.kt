// Stand-in: MPAndroidChart's ViewPortHandler and MPPointF under invented names: the touch matrix, the content rect and the chart height; a reusable point.
package chart

import android.graphics.Matrix
import android.graphics.RectF

class MapTransform {
    @JvmField val matrix = Matrix()
    @JvmField val bounds = RectF()
    @JvmField var height = 0f
    @JvmField var width = 0f

    fun setChartDimens(width: Float, height: Float, left: Float, top: Float, right: Float, bottom: Float) {
        this.width = width
        this.height = height
        bounds.set(left, top, width - right, height - bottom)
    }
}

class Coordinate(@JvmField var x: Float, @JvmField var y: Float) {
    companion object {
        @JvmStatic fun obtain(x: Float, y: Float): Coordinate = Coordinate(x, y)
    }
}
