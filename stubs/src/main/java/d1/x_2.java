// Stand-in: minified material3 MotionSchemeKeyTokens; hands on to androidx.compose.material3.tokens.MotionSchemeKeyTokens.
package d1;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public final class x_2 {
    public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
}
