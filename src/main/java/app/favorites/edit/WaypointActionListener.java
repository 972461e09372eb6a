/*
 * Handles a click on a statistics row by removing its Statistics item (action 0) or appending it
 * (any other value) to the fragment's saved list. Both paths copy the current list from prefs,
 * change the copy, and pass it to saveStatistics: true after a removal, false after an addition.
 * Nothing happens when the holder has no presenter.
 */
package app.favorites.edit;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.statistics.StatisticsFragment;
import statistics.chart.Statistics;

import p6.FragmentAction;

public final class WaypointActionListener implements View.OnClickListener {
    public final int action;

    @NonNull
    public final StatisticsEditViewHolder holder;

    @NonNull
    public final Statistics item;

    public WaypointActionListener(@NonNull StatisticsEditViewHolder holder, @NonNull Statistics item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Assumes the presenter is a FragmentAction whose b is the StatisticsFragment.
                FragmentAction removePresenter = (FragmentAction) this.holder.presenter;
                if (removePresenter != null) {
                    StatisticsFragment statisticsFragment = (StatisticsFragment) removePresenter.b;
                    // The list is copied, so the list returned by prefs is not changed before
                    // saving.
                    ArrayList list = new ArrayList(statisticsFragment.prefs.getStatistics());
                    list.remove(this.item);
                    statisticsFragment.saveStatistics(list, true);
                    break;
                }
                break;
            default:
                FragmentAction addPresenter = (FragmentAction) this.holder.presenter;
                if (addPresenter != null) {
                    StatisticsFragment statisticsFragment2 = (StatisticsFragment) addPresenter.b;
                    ArrayList list2 = new ArrayList(statisticsFragment2.prefs.getStatistics());
                    Statistics statistics = this.item;
                    // The item's position becomes the index it takes at the end of the list; for
                    // example, with 3 existing entries it gets position 3.
                    statistics.position = list2.size();
                    list2.add(statistics);
                    statisticsFragment2.saveStatistics(list2, false);
                    break;
                }
                break;
        }
    }
}
