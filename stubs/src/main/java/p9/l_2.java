// Stand-in: MPAndroidChart LineDataSet under its R8 name l_2 (d = axis dependency, u = fill colour, x = draw filled, y = mode, F = draw values; m(..) = setColor, n(..) = setLineWidth).
package p9;

import java.util.List;

public class l_2 extends app.chart.TelemetryBase {
    public o9.o_2 d = o9.o_2.LEFT;
    public int u;
    public boolean x;
    public Object y;
    public boolean F = true, r = true, s = true;
    public int v = 85;
    public Object E;
    public int color;
    public float lineWidth = 1f;

    public l_2(List<? extends com.github.mikephil.charting.data.Entry> entries, String label) { super(entries, label); }

    public void m(int color) { this.color = color; }

    public void n(float width) { lineWidth = width; }

    /** setDrawCircles(false); also recalculates the bounds (calcMinMax) */
    public void c() { calculateBounds(); }

    /** addEntry */
    public boolean a(com.github.mikephil.charting.data.Entry entry) { return addEntry(entry); }

    /** getEntryForIndex */
    public com.github.mikephil.charting.data.Entry h(int index) { return getEntry(index); }

    /** yMax (o) and yMin (p) */
    public float getO() { return m; }

    public float getP() { return n; }
}
