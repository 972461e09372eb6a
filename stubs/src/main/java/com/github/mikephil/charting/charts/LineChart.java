// Stand-in: MPAndroidChart LineChart (JitPack only, not served).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends BarLineChartBase<p9.j_2> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Gives null unless the data is the app's chart.LineData, while MPAndroidChart returns its
     * data as is.
     */
    public chart.LineData getLineData() { return data instanceof chart.LineData ? (chart.LineData) data : null; }
}
