// Stand-in: MPAndroidChart BarChart (JitPack only, not served); X0, Y0, Z0, a1 are its R8-named draw flags.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends BarLineChartBase<p9.j_2> {
    public boolean X0, Y0, Z0, a1;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
