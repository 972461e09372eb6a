// Stand-in: MapLibre Android IconFactory under its R8 name f_2: i(context) = getInstance, f(bitmap) = fromBitmap.
package wd;

import android.content.Context;
import android.graphics.Bitmap;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private int next;

    public static f_2 i(Context context) { return INSTANCE; }

    public synchronized e_2 f(Bitmap bitmap) { return new e_2("com.mapbox.icons.icon_" + (++next), bitmap); }
}
