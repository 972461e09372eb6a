// Stand-in: MPAndroidChart LineDataSet under its R8 name l_2 (d = axis dependency, u = fill colour, x = draw filled, y = mode, F = draw values; m(..) = setColor, n(..) = setLineWidth).
package p9;

import java.util.List;

public class l_2 extends app.chart.TelemetryBase {
    public o9.o_2 d = o9.o_2.LEFT;
    public int u;
    public boolean x;
    public Object y;
    public boolean F = true;
    public int color;
    public float lineWidth = 1f;

    public l_2(List<? extends com.github.mikephil.charting.data.Entry> entries, String label) { super(entries, label); }

    public void m(int color) { this.color = color; }

    public void n(float width) { lineWidth = width; }

    /** setDrawCircles(false) */
    public void c() {}
}
