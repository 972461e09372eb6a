// Stand-in: Compose UI's CalculateMatrixToWindow under its R8 name (n = calculateMatrixToWindow(view, matrix values)).
package u2

import android.view.View

interface d1_2 {
    fun n(p0: View, p1: FloatArray)
}
