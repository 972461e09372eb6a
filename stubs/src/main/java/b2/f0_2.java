// Stand-in: minified RectangleShapeKt holder and Compose's Matrix.setFrom(android.graphics.Matrix) (v); hands on to androidx.compose.ui.graphics.RectangleShapeKt.
package b2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    /** graphicsLayer(scaleX, scaleY, alpha, ...) with its default mask (bits 0-2). */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier m, float scaleX, float scaleY, float alpha,
                                                 float unused, Shape unusedShape, int mask) {
        return stubs.ui.UiBridge.graphicsLayer(m, (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY,
                (mask & 4) != 0 ? 1f : alpha);
    }

    /** Compose Matrix.setFrom: the 3x3 android matrix a into the 4x4 value array m. */
    public static void v(android.graphics.Matrix a, float[] m) {
        float[] v = new float[9];
        a.getValues(v);
        m[0] = v[android.graphics.Matrix.MSCALE_X];
        m[1] = v[android.graphics.Matrix.MSKEW_Y];
        m[2] = 0f;
        m[3] = v[android.graphics.Matrix.MPERSP_0];
        m[4] = v[android.graphics.Matrix.MSKEW_X];
        m[5] = v[android.graphics.Matrix.MSCALE_Y];
        m[6] = 0f;
        m[7] = v[android.graphics.Matrix.MPERSP_1];
        m[8] = 0f;
        m[9] = 0f;
        m[10] = 1f;
        m[11] = 0f;
        m[12] = v[android.graphics.Matrix.MTRANS_X];
        m[13] = v[android.graphics.Matrix.MTRANS_Y];
        m[14] = 0f;
        m[15] = v[android.graphics.Matrix.MPERSP_2];
    }

    /** compositeOver: the color a painted over the background b. */
    public static long k(long a, long b) { return stubs.ui.UiBridge.compositeOver(a, b); }
}
