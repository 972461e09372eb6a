// Stand-in: MPAndroidChart Utils under its R8 name f_2 (c = convertDpToPixel).
package x9;

public final class f_2 {
    public static float c(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
