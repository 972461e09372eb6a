// Stand-in: MapLibre Android IconFactory under the name the app uses (native renderer does not load here): icons from bitmaps, each with its own id.
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import app.core2.Icon;

public class IconProvider {
    private static IconProvider instance;
    private int nextId;

    public static synchronized IconProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IconProvider();
        }
        return instance;
    }

    public synchronized Icon fromBitmap(Bitmap bitmap) {
        return new Icon("com.mapbox.icons.icon_" + (++nextId), bitmap);
    }
}
