// Stand-in: MPAndroidChart BarDataSet (JitPack only, not served); R8 fields q..v = bar styling (stack labels in v), m(..) = setColor.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends app.chart.TelemetryBase {
    public int u, q, r, s, t;
    public Object v;
    public int color;

    public BarDataSet(List<? extends Entry> entries, String label) { super(entries, label); }

    public void m(int color) { this.color = color; }
}
