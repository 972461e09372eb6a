// Stand-in: MPAndroidChart BarLineChartBase (JitPack only, not served): an empty view holding data, axes and settings; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Legend;

public class BarLineChartBase<T extends p9.j_2> extends ViewGroup {
    protected T data;
    private final o9.q_2 axisLeft = new o9.q_2(), axisRight = new o9.q_2();
    private final o9.n_2 xAxis = new o9.n_2();
    private final Legend legend = new Legend();
    public Object description;
    public String noDataText;
    public int noDataTextColor;
    public boolean touchEnabled = true;
    public float[] extraOffsets = new float[4];

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }

    public o9.q_2 getAxisLeft() { return axisLeft; }

    public o9.q_2 getAxisRight() { return axisRight; }

    public o9.n_2 getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    public Object getDescription() { return description; }

    public void setDescription(Object description) { this.description = description; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /**
     * This and the next three setters store the offset as given, while MPAndroidChart converts it
     * from dp to pixels first.
     */
    public void setExtraTopOffset(float v) { extraOffsets[1] = v; }

    public void setExtraLeftOffset(float v) { extraOffsets[0] = v; }

    public void setExtraRightOffset(float v) { extraOffsets[2] = v; }

    public void setExtraBottomOffset(float v) { extraOffsets[3] = v; }

    /**
     * MPAndroidChart returns the larger of the left and right axis maxima, while this stub ignores
     * the right axis and weighs in the data's yMax.
     */
    public float getYChartMax() { return Math.max(axisLeft.A, data != null ? data.yMax : 0f); }

    public float getYChartMin() { return Math.min(axisLeft.B, data != null ? data.yMin : 0f); }
}
