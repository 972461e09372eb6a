// Stand-in: Compose Matrix's reset (d) and translate (f) on its value array, under an R8 name; hands on to androidx.compose.ui.graphics.Matrix.
package b2

import androidx.compose.ui.graphics.Matrix

object k0_2 {
    @JvmStatic fun d(values: FloatArray) = Matrix(values).reset()

    @JvmStatic fun f(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}
