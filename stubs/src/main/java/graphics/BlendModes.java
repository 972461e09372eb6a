// Stand-in: an R8 outline of the API 29 BlendMode constant used to tint icons; hands on to android.graphics.BlendMode.
package graphics;

import android.graphics.BlendMode;

public final class BlendModes {
    public static BlendMode tintBlendMode() { return BlendMode.SRC_IN; }
}
