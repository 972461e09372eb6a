// Stand-in: MPAndroidChart ScatterChart (JitPack only, not served).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class ScatterChart extends BarLineChartBase<p9.j_2> {
    public ScatterChart(Context context) { super(context); }

    public ScatterChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN }
}
