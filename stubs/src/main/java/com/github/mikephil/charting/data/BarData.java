// Stand-in: MPAndroidChart BarData (JitPack only, not served).
package com.github.mikephil.charting.data;

public class BarData extends p9.j_2 {
    public BarData(app.chart.TelemetryBase... sets) { super(sets); }
}
