// Stand-in: R8-merged comparator lambdas under a minified name; kinds 13, 14 and 21 order statistics by their position (kotlin.comparisons.compareValues).
package androidx.coordinatorlayout.widget;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import statistics.chart.Statistics;

public final class i implements Comparator<Object> {
    private final int kind;

    public i(int kind) { this.kind = kind; }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 13: case 14: case 21:
                return ComparisonsKt.compareValues(((Statistics) a).position, ((Statistics) b).position);
            default:
                throw new UnsupportedOperationException("comparator kind " + kind);
        }
    }
}
