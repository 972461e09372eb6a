/*
 * Moves a statistics row from the source position to the target position. It works on a copy of
 * the active adapter's list and submits it. It then repeats the same move on the stored
 * statistics, read in sorted order, and saves them with every position renumbered. The fragment's
 * adapter, prefs and saveStatistics carry the data both ways.
 */
package app.statistics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import statistics.chart.Statistics;

public final class StatisticsDragCallback extends k0_2 {
    public final StatisticsFragment owner;

    public StatisticsDragCallback(StatisticsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final int d(RecyclerView recyclerView, ViewHolder viewHolder) {
        // Drag up and down, no swiping.
        return 196611;
    }

    @Override
    public final void g(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
        StatisticsFragment fragment = owner;
        ListAdapter adapter = fragment.activeList;
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        List current = adapter.getCurrentList();
        // getCurrentList returns a read-only list, so the swaps act on a copy.
        ArrayList list = new ArrayList<>(current);
        // Adjacent swaps move one item and shift the items between by one step. For example, from
        // 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        ((Statistics) list.get(from)).position = from;
        ((Statistics) list.get(to)).position = to;
        // Only the two end items got new position values above; saveStatistics renumbers every
        // stored item.
        adapter.submitList(list);
        // Removing at the source index and inserting at the target index gives the same order as
        // the swaps.
        ArrayList statistics = new ArrayList<>(CollectionsKt.sortedWith(fragment.prefs.getStatistics(),
                new androidx.coordinatorlayout.widget.i(13)));
        Statistics moved = (Statistics) statistics.remove(source.getAdapterPosition());
        statistics.add(target.getAdapterPosition(), moved);
        // true rewrites each position as its index before the list is stored.
        fragment.saveStatistics(statistics, true);
    }

    /**
     * Swipes remove nothing.
     */
    @Override
    public final void i(ViewHolder viewHolder) {
    }
}
