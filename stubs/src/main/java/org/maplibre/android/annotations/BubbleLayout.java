// Stand-in: MapLibre Android BubbleLayout (info-window bubble; a = arrow direction, b = arrow width, c = arrow height, d = arrow position, h = stroke width).
package org.maplibre.android.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    public ArrowDirection a = new ArrowDirection(0);
    public float b = 8, c = 8, d = 12, h;

    public BubbleLayout(Context context) { super(context); }

    public BubbleLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Re-applies the bubble's padding and redraws. */
    public void a() { requestLayout(); }

    public static final class ArrowDirection {
        public final int a;

        public ArrowDirection(int value) { a = value; }
    }
}
