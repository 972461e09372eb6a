// Stand-in: MPAndroidChart ValueFormatter under the app's name.
package chart.formatter;

public abstract class AxisValueFormatter {
    public abstract String getFormattedValue(float value);
}
