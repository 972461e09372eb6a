// Stand-in: MPAndroidChart AxisBase (its view-range part) under the app's name.
package chart.components;

public class ChartView {
    public float zoomLevel;
    public float originX;
}
