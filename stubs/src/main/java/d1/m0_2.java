// Stand-in: minified material3 SwitchTokens (Dp values as Float); hands on to androidx.compose.material3.tokens.SwitchTokens.
package d1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.SwitchTokens;

public final class m0_2 {
    private static final SwitchTokens T = SwitchTokens.INSTANCE;
    public static final ColorSchemeKeyTokens a = T.getDisabledSelectedHandleColor();
    public static final float b = T.getDisabledSelectedHandleOpacity();
    public static final ColorSchemeKeyTokens c = T.getDisabledSelectedIconColor();
    public static final float d = T.getDisabledSelectedIconOpacity();
    public static final ColorSchemeKeyTokens e = T.getDisabledSelectedTrackColor();
    public static final float f = T.getDisabledTrackOpacity();
    public static final ColorSchemeKeyTokens g = T.getDisabledUnselectedHandleColor();
    public static final float h = T.getDisabledUnselectedHandleOpacity();
    public static final ColorSchemeKeyTokens i_2 = T.getDisabledUnselectedIconColor();
    public static final float j = T.getDisabledUnselectedIconOpacity();
    public static final ColorSchemeKeyTokens k = T.getDisabledUnselectedTrackColor();
    public static final ColorSchemeKeyTokens l = T.getDisabledUnselectedTrackOutlineColor();
    public static final ShapeKeyTokens m = T.getHandleShape();
    public static final ColorSchemeKeyTokens o = T.getSelectedHandleColor();
    /**
     * The plain floats p, s, t, u, w, z and n are fixed in this stub instead of read from
     * SwitchTokens, whose sizes are Dp values.
     */
    public static final float p = 24f;
    public static final ColorSchemeKeyTokens q = T.getSelectedIconColor();
    public static final ColorSchemeKeyTokens r = T.getSelectedTrackColor();
    public static final float s = 40f;
    public static final float t = 32f;
    public static final float u = 2f;
    public static final ShapeKeyTokens v = T.getTrackShape();
    public static final float w = 52f;
    public static final ColorSchemeKeyTokens x = T.getUnselectedFocusTrackOutlineColor();
    public static final ColorSchemeKeyTokens y = T.getUnselectedHandleColor();
    public static final float z = 16f;
    public static final ColorSchemeKeyTokens A = T.getUnselectedIconColor();
    public static final ColorSchemeKeyTokens B = T.getUnselectedTrackColor();
    /** PressedHandleWidth. */
    public static final float n = 28f;
}
