// Stand-in: MPAndroidChart DataSet under the app's name: entries and their bounds (l, m, n are the R8 names of values, yMax, yMin).
package app.chart;

import com.github.mikephil.charting.data.Entry;
import java.util.ArrayList;
import java.util.List;

public class TelemetryBase {
    public final List<Entry> values;
    public final List<Entry> l;
    public String label;
    public float maxX = -Float.MAX_VALUE, minX = Float.MAX_VALUE, m = -Float.MAX_VALUE, n = Float.MAX_VALUE;

    @SuppressWarnings("unchecked")
    public TelemetryBase(List<? extends Entry> entries, String label) {
        values = entries != null ? (List<Entry>) entries : new ArrayList<>();
        l = values;
        this.label = label;
        calculateBounds();
    }

    public void calculateBounds() {
        maxX = m = -Float.MAX_VALUE;
        minX = n = Float.MAX_VALUE;
        for (Entry e : values) {
            maxX = Math.max(maxX, e.x);
            minX = Math.min(minX, e.x);
            m = Math.max(m, e.y);
            n = Math.min(n, e.y);
        }
    }

    public Entry getEntry(int index) { return values.get(index); }

    /**
     * A null entry makes MPAndroidChart's DataSet.addEntry return false; this stub adds it, and
     * the bounds pass then throws.
     */
    public boolean addEntry(Entry e) {
        values.add(e);
        calculateBounds();
        return true;
    }

    public int getEntryCount() { return values.size(); }
}
