// Stand-in: MapLibre Android annotations.Icon under the app's name (id and bitmap).
package app.core2;

import android.graphics.Bitmap;

public class Icon {
    public final String id;
    public final Bitmap bitmap;

    public Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() { return bitmap; }
}
