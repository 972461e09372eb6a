// Stand-in: MapLibre Android CompassView under its R8 name a_2 (b = compass image).
package he;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 extends ImageView {
    public Drawable b;

    public a_2(Context context) { super(context); }

    public void setCompassImage(Drawable drawable) {
        b = drawable;
        setImageDrawable(drawable);
    }
}
