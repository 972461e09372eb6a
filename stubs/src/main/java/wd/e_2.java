// Stand-in: MapLibre Android annotations.Icon under its R8 name e_2.
package wd;

import android.graphics.Bitmap;

public class e_2 extends app.core2.Icon {
    public e_2(String id, Bitmap bitmap) { super(id, bitmap); }
}
