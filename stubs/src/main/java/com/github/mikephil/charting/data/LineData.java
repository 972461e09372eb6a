// Stand-in: MPAndroidChart LineData (JitPack only, not served).
package com.github.mikephil.charting.data;

public class LineData extends p9.j_2 {
    public LineData(app.chart.TelemetryBase... sets) { super(sets); }
}
