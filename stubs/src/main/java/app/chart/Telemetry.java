// Stand-in: MPAndroidChart LineDataSet under the app's name.
package app.chart;

import java.util.List;

public class Telemetry extends com.github.mikephil.charting.data.LineDataSet {
    public Telemetry(List<? extends com.github.mikephil.charting.data.Entry> entries, String label) { super(entries, label); }
}
