// Stand-in: MapLibre Android CompassView under its R8 name a_2 (b = fade when facing north; the compass image as getCompassImage).
package he;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 extends ImageView {
    public boolean b = true;
    private Drawable compassImage;

    public a_2(Context context) { super(context); }

    public void setCompassImage(Drawable drawable) {
        compassImage = drawable;
        setImageDrawable(drawable);
    }

    public Drawable getCompassImage() { return compassImage; }
}
