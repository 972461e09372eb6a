// Stand-in: MPAndroidChart AxisBase under its R8 name a_2 (a enabled, b text size, c/h/j offsets and widths, e text colour, f formatter, g grid colour, i axis-line colour, m decimals, t dash effect, y/z draw grid/axis line, A/B max/min).
package o9;

public class a_2 extends chartaxis.ChartAxis {
    public boolean a = true, p, y = true, z = true;
    public float b = 10f, c, h, j, A, B;
    public int e, g, i, m;
    public Object f, t;

    /** setAxisMaximum */
    public void d(float max) { A = max; }

    /** setAxisMinimum */
    public void e(float min) { B = min; }

    /** calculate(dataMin, dataMax) */
    public void a(float min, float max) {
        B = min;
        A = max;
    }
}
