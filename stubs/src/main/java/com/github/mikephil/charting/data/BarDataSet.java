// Stand-in: MPAndroidChart BarDataSet (JitPack only, not served); u = bar width / shape size, m(..) = setColor.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends app.chart.TelemetryBase {
    public float u;
    public int color;

    public BarDataSet(List<? extends Entry> entries, String label) { super(entries, label); }

    public void m(int color) { this.color = color; }
}
