// Stand-in: MPAndroidChart ScatterDataSet (JitPack only, not served); u = bar width / shape size, m(..) = setColor.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterDataSet extends app.chart.TelemetryBase {
    public float u;
    public com.github.mikephil.charting.renderer.scatter.IShapeRenderer v;
    public boolean r = true, s = true;
    public int color;

    public ScatterDataSet(List<? extends Entry> entries, String label) { super(entries, label); }

    public void m(int color) { this.color = color; }
}
