// Stand-in: MPAndroidChart LineDataSet (JitPack only, not served); fields of p9.l_2.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends p9.l_2 {
    public LineDataSet(List<? extends Entry> entries, String label) { super(entries, label); }

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
}
