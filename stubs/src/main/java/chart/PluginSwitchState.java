// Stand-in: MPAndroidChart data bounds holder under the app's name.
package chart;

public class PluginSwitchState {
    public float lowerBound;
    public float upperBound;
}
