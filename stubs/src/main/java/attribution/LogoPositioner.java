// Stand-in: MapLibre Android AttributionMeasure under the app's name (the snapshot, logos and attribution views to place).
package attribution;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.TextView;

public class LogoPositioner {
    public Bitmap snapshot, logo, helmetLogo;
    public TextView longText, shortText;
    public float margin;
    public boolean useShortText;

    /** Bottom-right corner of the snapshot, inset by the margin, minus the text's measured size. */
    public static PointF calculateAnchorPoint(Bitmap snapshot, TextView text, float margin) {
        return new PointF(snapshot.getWidth() - text.getMeasuredWidth() - margin, snapshot.getHeight() - margin - text.getMeasuredHeight());
    }
}
