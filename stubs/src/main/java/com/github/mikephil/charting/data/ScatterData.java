// Stand-in: MPAndroidChart ScatterData (JitPack only, not served).
package com.github.mikephil.charting.data;

public class ScatterData extends p9.j_2 {
    public ScatterData(app.chart.TelemetryBase... sets) { super(sets); }
}
