package app.preview;

import app.common.WaySurfaceData;

import java.util.Comparator;

/**
 * Orders WaySurfaceData by percentile, highest first; any other type fails the cast.
 */
public final class DescendingScoreComparator implements Comparator
{

    @Override
    public final int compare(Object t1, Object t2) {
        // Arguments are swapped so that higher percentiles come first.
        return c7.h0_2.p(((WaySurfaceData) t2).percentile, ((WaySurfaceData) t1).percentile);
    }

}
