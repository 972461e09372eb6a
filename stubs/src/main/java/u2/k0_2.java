// Stand-in: minified TestTagKt facade and Compose Matrix's timesAssign (D, on the 4x4 float arrays); hands on to androidx.compose.ui.platform.TestTagKt.
package u2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class k0_2 {
    public static Modifier G(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** this = this x m, as androidx.compose.ui.graphics.Matrix.timesAssign does on its value arrays. */
    public static void D(float[] a, float[] m) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                r[row * 4 + col] = a[row * 4] * m[col] + a[row * 4 + 1] * m[4 + col]
                        + a[row * 4 + 2] * m[8 + col] + a[row * 4 + 3] * m[12 + col];
            }
        }
        System.arraycopy(r, 0, a, 0, 16);
    }
}
