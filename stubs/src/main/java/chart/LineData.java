// Stand-in: MPAndroidChart LineData under the app's name.
package chart;

public class LineData extends com.github.mikephil.charting.data.LineData {
    public LineData(app.chart.TelemetryBase... sets) { super(sets); }
}
