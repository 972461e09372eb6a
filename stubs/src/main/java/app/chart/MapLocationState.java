// Stand-in: MPAndroidChart Entry under the app's name.
package app.chart;

public class MapLocationState extends com.github.mikephil.charting.data.Entry {
    public MapLocationState(float x, float y) { super(x, y); }
}
