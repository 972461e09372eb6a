// Stand-in: MapLibre ScaleBarWidget under its R8 name e_2: a view keeping its settings (nothing is drawn).
package me;

import android.content.Context;
import android.view.View;

/**
 * Unlike the widget it stands for, which draws a scale bar, this view only stores each setting in
 * its public field.
 */
public class e_2 extends View {
    public float barHeight, borderWidth, marginLeft, marginTop, textBarMargin, textSize, ratio, textBorderWidth;
    public boolean metricUnit, showTextBorder;
    public int refreshInterval, primaryColor, secondaryColor, textColor, mapViewWidth;
    public double zoom;

    public e_2(Context context) { super(context); }

    public void setBarHeight(float v) { barHeight = v; }

    public void setBorderWidth(float v) { borderWidth = v; }

    public void setMarginLeft(float v) { marginLeft = v; }

    public void setMarginTop(float v) { marginTop = v; }

    public void setTextBarMargin(float v) { textBarMargin = v; }

    public void setMetricUnit(boolean v) { metricUnit = v; }

    public void setRefreshInterval(int v) { refreshInterval = v; }

    public void setPrimaryColor(int v) { primaryColor = v; }

    public void setSecondaryColor(int v) { secondaryColor = v; }

    public void setTextColor(int v) { textColor = v; }

    public void setTextSize(float v) { textSize = v; }

    public void setRatio(float v) { ratio = v; }

    public void setShowTextBorder(boolean v) { showTextBorder = v; }

    public void setTextBorderWidth(float v) { textBorderWidth = v; }

    public void setMapViewWidth(int v) { mapViewWidth = v; }

    public void setDistancePerPixel(double zoom) { this.zoom = zoom; }
}
