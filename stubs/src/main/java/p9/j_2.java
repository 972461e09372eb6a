// Stand-in: MPAndroidChart ChartData/LineData under its R8 name j_2 (i = data sets, c = xMax; b = addDataSet, d = count, a/i = recalculate).
package p9;

import app.chart.TelemetryBase;
import java.util.ArrayList;

public class j_2 {
    public final ArrayList i = new ArrayList();
    public float c, yMax, yMin;

    public j_2(TelemetryBase... sets) {
        for (TelemetryBase s : sets) i.add(s);
        i();
    }

    public void a() { i(); }

    public void b(TelemetryBase set) {
        i.add(set);
        i();
    }

    public int d() { return i.size(); }

    public void i() {
        c = yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (Object o : i) {
            TelemetryBase s = (TelemetryBase) o;
            c = Math.max(c, s.maxX);
            yMax = Math.max(yMax, s.m);
            yMin = Math.min(yMin, s.n);
        }
    }
}
