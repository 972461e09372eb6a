// Stand-in: MapLibre Android AttributionLayout under the app's name (logo bitmap, anchor point, short-text flag).
package attribution;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class AttributionPlacement {
    public final Bitmap logo;
    public final PointF anchorPoint;
    public final boolean visible;

    public AttributionPlacement(Bitmap logo, PointF anchorPoint, boolean shortText) {
        this.logo = logo;
        this.anchorPoint = anchorPoint;
        this.visible = shortText;
    }
}
