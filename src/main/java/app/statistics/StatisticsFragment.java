/*
 * A fragment that hosts the Compose screen for editing which statistics are shown and in what
 * order. The active adapter lists the stored statistics in sorted order. The inactive adapter
 * lists one fresh entry for each data type that is not in the active list. saveStatistics writes a
 * list to preferences as JSON, marks it modified and refreshes both adapters. Drag requests go to
 * an ItemTouchHelper whose callback reorders and saves through this fragment. prefs is set in
 * onCreate and must be set before either save or update runs.
 */
package app.statistics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.compose.FragmentKt;
import androidx.recyclerview.widget.ItemTouchHelper;

import api.ArrayListFactory;

import app.favorites.edit.StatisticsEditAdapter;
import app.persistence.UserPrefs;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import n1.ComposableLambda;

import p6.FragmentAction;

import statistics.chart.Statistics;
import statistics.chart.StatisticsDataType;

public final class StatisticsFragment extends Fragment implements drag.StartDragListener {
    /** Read in onCreate, once the fragment has its context. */
    public UserPrefs prefs;
    /**
     * The last sorted active list; the inactive filter reads it.
     */
    public ArrayList statistics = new ArrayList<>();
    /**
     * The callback holds this fragment and calls back into activeList, prefs and saveStatistics.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new StatisticsDragCallback(this));
    /**
     * The two adapters are built the same way except for the final boolean.
     */
    public final StatisticsEditAdapter activeList = new StatisticsEditAdapter(new FragmentAction(this, 4), true);
    public final StatisticsEditAdapter inactiveList = new StatisticsEditAdapter(new FragmentAction(this, 4), false);

    /**
     * With updatePositions, each item's position becomes its index, so three items get 0, 1 and 2.
     */
    public final void saveStatistics(ArrayList list, boolean updatePositions) {
        if (updatePositions) {
            int index = 0;
            for (Object item : list) {
                int next = index + 1;
                // The counter goes negative only after passing Integer.MAX_VALUE, and then the
                // loop throws instead of storing a negative position.
                if (index < 0) {
                    ArrayListFactory.throwIndexOverflow();
                    throw null;
                }
                ((Statistics) item).position = index;
                index = next;
            }
        }
        ArrayList copy = new ArrayList<>(list);
        UserPrefs prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.editor;
        editor.putString("pref_statistics", new Gson().toJson(copy));
        // commit writes synchronously, so the list is stored before the modified flag is set in a
        // second commit.
        editor.commit();
        editor.putBoolean("pref_statistics_modified", true);
        editor.commit();
        // Both adapters are rebuilt from what was just stored, so the screen shows the saved
        // order.
        updateStatistics();
    }

    public final void updateStatistics() {
        // The field is reassigned first, and the filter below reads it.
        ArrayList list = statistics = new ArrayList<>(CollectionsKt.sortedWith(prefs.getStatistics(),
                new androidx.coordinatorlayout.widget.i(14)));
        activeList.submitList(list);
        Iterable types = StatisticsDataType.getEntries();
        // The initial capacity is the number of entries, or 10 if they are not a collection.
        ArrayList all = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (StatisticsDataType type : (Iterable<StatisticsDataType>) types) {
            // 30 lets the remaining constructor arguments take their defaults.
            all.add(new Statistics(type.getKey(), null, null, null, null));
        }
        // Every data type that is not active is offered in the inactive list.
        ArrayList inactive = new ArrayList<>();
        for (Object item : all) {
            // contains uses Statistics.equals, so a fresh entry stays out only if it equals an
            // active one.
            if (!statistics.contains((Statistics) item)) {
                inactive.add(item);
            }
        }
        inactiveList.submitList(inactive);
    }

    @Override
    public final void requestDrag(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs prefs is null, and saveStatistics or updateStatistics would throw
        // NullPointerException.
        prefs = UserPrefs.Companion.getInstance(requireContext());
        // The instance, with its adapters and touch helper, is kept across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatisticsContentLambda content = new StatisticsContentLambda(this, 0);
        // The view is a Compose host whose content is the kind 0 wrapper.
        return FragmentKt.content(this, new ComposableLambda(1347083495, content, true));
    }
}
