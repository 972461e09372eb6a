// Stand-in: MPAndroidChart ValueFormatter (axis labels) under the app's name.
package chartformat;

public abstract class LabelFormatter {
    public abstract String formatLabel(float value);
}
