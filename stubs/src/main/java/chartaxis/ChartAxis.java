// Stand-in: MPAndroidChart AxisBase (its label entries) under the app's name.
package chartaxis;

public class ChartAxis extends chart.components.ChartView {
    public float[] entries = new float[0];
}
