// Stand-in: a ViewPager page-indicator library's IndicatorOptions under the app's name (plain settings).
package options;

public class IndicatorSettings {
    public float normalWidth, checkedWidth, gap;
    public int checkedColor;
    public int style;
}
