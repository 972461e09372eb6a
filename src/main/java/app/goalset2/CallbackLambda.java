/*
 * Runs one of many single-argument callbacks, chosen by classId, each using the two captured
 * objects cast to the types that case expects. The callbacks refresh the goal pager and its
 * binding, merge statistic responses into a chart list, and write offline-map records through an
 * SQLite connection. Others build lazy list items, toggle offline maps, inflate a view binding,
 * register Compose transition children, forward drag deltas to a drag scope, or pass on an
 * accumulated value. The captured objects must match the chosen case, because a mismatch only
 * fails with ClassCastException when invoke runs.
 */
package app.goalset2;

import androidx.compose.foundation.gestures.DragScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import statistics.chart.Statistics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.coroutines5.ActivityCoroutine;

import d0.m2_2;

import app.offline.download.DownloadState;

import io.swagger.client.model.StatisticResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.waypoint.ItemContentType;
import app.waypoint.WaypointItemContent;

import app.offline2.CachePathLogger;
import app.offline2.OfflineMapManager;

import app.offlinemaps.ContinentAreasDao;
import app.offlinemaps.OfflineCacheStore;
import app.offlinemaps.OfflineDownloadStore;
import app.offlinemaps.OfflineMapStore;
import app.offlinemaps.SelectedTileStore;

import org.maplibre.android.storage.FileSource;
import org.mibevel.R;
import org.mibevel.lib.databinding.FragmentStatisticsBinding;
import org.mibevel.lib.databinding.GoalsetGoalSelectionViewBinding;
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions;
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata;
import org.mibevel.lib.offlinemaps.model.SelectedGridTile;
import org.mibevel.lib.offlinemaps.model.SelectedToDeleteGridTile;
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import org.mibevel.lib.view.cyvonex.StatisticsChartListView;

import app.persistence.UserPrefs;

import app.ui.screens.CategoryListActivity;

import app.statistics.StatisticsFragment2;
import app.statistics.StatisticsViewModel;

import motion.i1_2;
import motion.j1_2;
import androidx.compose.animation.core.Transition;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import swipe.u2_2;
import swipe.v2;
import androidx.compose.foundation.gestures.Orientation;

/** Single-argument callbacks with two captured values; {@code classId} selects the lambda body. */
public final class CallbackLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case run by invoke; any value without its own case, including negatives and
     * values above 25, runs the default accumulator case.
     */
    public final int classId;
    /**
     * Captured inputs stored unchecked; their runtime types must fit the casts of the case chosen
     * by classId.
     */
    public final Object first;
    public final Object second;

    public CallbackLambda(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts first and second for the chosen case and treats o as that case's input; cases 0, 11 to
     * 15, 17, 20, 23 and the default ignore o. Cases 10 to 15 return a new object; every other
     * case returns the Unit value read below.
     */
    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = hb.y_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 0:
                {
                    // The pager adapter is taken from the fragment's current binding, while the
                    // view model comes from the captured binding.
                    GoalSelectionFragment fragment = (GoalSelectionFragment) first;
                    GoalsetGoalSelectionViewBinding binding = (GoalsetGoalSelectionViewBinding) second;
                    GoalsetGoalSelectionViewBinding currentBinding = fragment.getBinding();
                    ViewPager goalSetGoalSelectionViewPager;
                    PagerAdapter adapter;
                    // A null binding or null pager leaves adapter null, which skips the page
                    // update.
                    if (currentBinding != null && (goalSetGoalSelectionViewPager = currentBinding.goalSetGoalSelectionViewPager) != null) {
                        adapter = goalSetGoalSelectionViewPager.getAdapter();
                    } else {
                        adapter = null;
                    }
                    GoalsPagerAdapter goalsPagerAdapter = null;
                    if (adapter instanceof GoalsPagerAdapter) {
                        goalsPagerAdapter = (GoalsPagerAdapter) adapter;
                    }
                    // A missing pager or an adapter of another class skips the page update, but
                    // the fragment's binding is still invalidated afterwards.
                    if (goalsPagerAdapter != null) {
                        GoalsetViewModel viewModel = binding.getViewModel();
                        if (viewModel != null) {
                            // An empty goal type list sets hideLastPage to true and a non-empty
                            // one sets it to false; notifyDataSetChanged then makes the pager read
                            // its pages again.
                            goalsPagerAdapter.hideLastPage = viewModel.getGoalTypes().isEmpty();
                            goalsPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    // Re-read from the fragment rather than taken from the captured binding;
                    // invalidateAll makes the binding re-evaluate all of its expressions.
                    ViewDataBinding dataBinding = fragment.getBinding();
                    if (dataBinding != null) {
                        dataBinding.invalidateAll();
                    }
                    return unit;
                }
            case 1:
                {
                    StatisticsFragment2 fragment = (StatisticsFragment2) first;
                    StatisticsViewModel viewModel = (StatisticsViewModel) second;
                    // o carries the responses: null does nothing, an empty list clears every
                    // chart, and any other list is merged one response at a time.
                    List list = (List) o;
                    if (list != null) {
                        if (list.isEmpty()) {
                            FragmentStatisticsBinding binding = fragment.getBinding();
                            if (binding != null) {
                                StatisticsChartListView statisticsChartListView = binding.statisticsChartListView;
                                if (statisticsChartListView != null) {
                                    statisticsChartListView.clearStatistics();
                                }
                            }
                        } else {
                            // The label lets a match among the shown charts jump straight to the
                            // next response. The binding is fetched again for each response, and a
                            // null response yields a null type and is skipped.
                            responses: for (StatisticResponse response : (List<StatisticResponse>) list) {
                                FragmentStatisticsBinding binding = fragment.getBinding();
                                if (binding != null) {
                                    StatisticsChartListView statisticsChartListView = binding.statisticsChartListView;
                                    if (statisticsChartListView != null) {
                                        List<Double> statistic = response != null ? response.getStatistic() : null;
                                        Double statisticSum = response != null ? response.getStatisticSum() : null;
                                        String statisticType = response != null ? response.getStatisticType() : null;
                                        Integer statisticTimeUnit = response != null ? response.getStatisticTimeUnit() : null;
                                        // The currency symbol is read again for every response, so
                                        // all charts updated in one pass get the current currencySymbol
                                        // value.
                                        String value = (String) viewModel.getCurrencySymbol().getValue();
                                        ArrayList statistics = statisticsChartListView.statistics;
                                        if (statisticType != null) {
                                            // Update an already shown chart of this type
                                            for (Statistics shown : (ArrayList<Statistics>) statistics) {
                                                // Types are compared with equals, and only the first
                                                // shown chart with an equal type is updated.
                                                if (statisticType.equals(shown.getType())) {
                                                    shown.setData(statistic);
                                                    shown.setDataSum(statisticSum);
                                                    shown.setUnit(statisticTimeUnit);
                                                    shown.setCurrencySymbol(value);
                                                    statisticsChartListView.refreshViews();
                                                    // Skips the store lookup, so a type that is already
                                                    // shown is never appended a second time.
                                                    continue responses;
                                                }
                                            }
                                            // Otherwise add the matching chart from the store
                                            Statistics match = null;
                                            // Takes the first store chart whose type is equal; if
                                            // none matches, the response is dropped and the views
                                            // are not refreshed.
                                            Iterator iterator = statisticsChartListView.statisticsStore.getStatistics().iterator();
                                            while (iterator.hasNext()) {
                                                Statistics candidate = (Statistics) iterator.next();
                                                if (statisticType.equals(candidate.getType())) {
                                                    match = candidate;
                                                    break;
                                                }
                                            }
                                            if (match != null) {
                                                match.setData(statistic);
                                                match.setUnit(statisticTimeUnit);
                                                match.setDataSum(statisticSum);
                                                match.setCurrencySymbol(value);
                                                // Once appended, a later response of the same type
                                                // in this list takes the update path above. Example:
                                                // responses [A, A] with A not shown append A once,
                                                // then update it, refreshing the views twice.
                                                statistics.add(match);
                                                statisticsChartListView.refreshViews();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ContinentAreasDao continentAreasDao = (ContinentAreasDao) first;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) second;
                    androidx.collection.ArrayMap value = (androidx.collection.ArrayMap) o;
                    // Here both the connection and the dao are captured, and the map to fill
                    // arrives as the argument.
                    continentAreasDao.fillAreas(connection, value);
                    return unit;
                }
            case 3:
                {
                    OfflineDownloadStore offlineDownloadStore = (OfflineDownloadStore) first;
                    OfflineDownloadMetadata metadata = (OfflineDownloadMetadata) second;
                    // Unlike case 2, the connection arrives as the argument while the record to
                    // insert is captured; cases 6 and 7 follow the same shape.
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    offlineDownloadStore.entries.insert(connection, metadata);
                    return unit;
                }
            case 4:
                {
                    OfflineMapStore offlineMapStore = (OfflineMapStore) first;
                    Iterable options = (List) second;
                    // The options list is captured and the connection is the argument; a null list
                    // prepares no statement and writes nothing.
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    app.database.ChannelBuffer entries = offlineMapStore.entries;
                    if (options != null) {
                        // Prepared once and reused: each non-null option is bound, stepped and
                        // reset so the next bind starts from a clean statement. nullif stores a
                        // uuid bound as 0 as NULL.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `OfflineDownloadOptions` (`uuid`,`definition`,`region_name`,`metadata`,`progress`) VALUES (nullif(?, 0),?,?,?,?)");
                        try {
                            for (Object option : options) {
                                if (option != null) {
                                    entries.bind(statement, option);
                                    statement.step();
                                    statement.reset();
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                yb.a_2.i(statement, e);
                            }
                        }
                        // Reached only when every non-null option was written without a throw.
                        yb.a_2.i(statement, null);
                    }
                    return unit;
                }
            case 5:
                {
                    OfflineMapStore offlineMapStore = (OfflineMapStore) first;
                    OfflineDownloadOptions options = (OfflineDownloadOptions) second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    // Connection from the argument, options captured; both go to the store's tiles
                    // member.
                    offlineMapStore.tiles.X(connection, options);
                    return unit;
                }
            case 6:
                {
                    SelectedTileStore selectedTileStore = (SelectedTileStore) first;
                    SelectedGridTile tile = (SelectedGridTile) second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    selectedTileStore.entries.insert(connection, tile);
                    return unit;
                }
            case 7:
                {
                    OfflineCacheStore offlineCacheStore = (OfflineCacheStore) first;
                    SelectedToDeleteGridTile tile = (SelectedToDeleteGridTile) second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    offlineCacheStore.entries.insert(connection, tile);
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.State continents = (androidx.compose.runtime.MutableState) first;
                    ChooseContinentActivity activity = (ChooseContinentActivity) second;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
                    // The state's value must be a non-null list, and its size sets the item count,
                    // so 6 continents give 6 items. The list is read once and the same object goes
                    // to both the content-type and item-content objects.
                    List value = (List) continents.getValue();
                    int size = value.size();
                    ItemContentType contentType = new ItemContentType(value, 8);
                    WaypointItemContent content = new WaypointItemContent(value, 3, activity);
                    f0.LazyListScopeKt.p(scope, size, null, contentType, new n1.d_2(802480018, content, true));
                    return unit;
                }
            case 9:
                {
                    OfflineMapsActivity activity = (OfflineMapsActivity) first;
                    androidx.compose.runtime.State downloadState = (androidx.compose.runtime.MutableState) second;
                    // o must be a non-null Boolean, because unboxing null throws.
                    Boolean enabled = (Boolean) o;
                    boolean booleanValue = enabled;
                    // Any download state other than INACTIVE shows a cancellable message and
                    // returns without touching the toggle state, the stored preference or the
                    // cache path.
                    if ((DownloadState) downloadState.getValue() != DownloadState.INACTIVE) {
                        new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable)
                                .setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
                    } else {
                        // The order is the in-memory state, then the stored preference, then the
                        // cache path, then, on enable, a coroutine.
                        activity.offlineEnabled.setValue(enabled);
                        SharedPreferences.Editor editor = UserPrefs.holder.get(activity.getApplicationContext()).editor;
                        editor.putBoolean("environmentOfflinemaps", booleanValue);
                        // commit writes synchronously, so the flag is stored before the path
                        // switch and the coroutine below run.
                        editor.commit();
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            // The path read from the application context is converted for the new
                            // setting by OfflineMapManager.convertPath before being handed on;
                            // with no application context this step is skipped.
                            String cachePath = FileSource.e(applicationContext);
                            FileSource.f(OfflineMapManager.convertPath(cachePath, booleanValue), new CachePathLogger());
                        }
                        // Only enabling launches ActivityCoroutine 9 on the activity's lifecycle
                        // scope; disabling launches nothing.
                        if (booleanValue) {
                            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.d1_2.g(activity);
                            ic.d0_2.D(lifecycleScope, nc.m_2.a, null, new ActivityCoroutine(9, activity, null), 2);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) first;
                    kotlin.jvm.functions.Function3 inflate = (kotlin.jvm.functions.Function3) second;
                    Context context = (Context) o;
                    LayoutInflater layoutInflater;
                    // The fragment's inflater is preferred; a null fragment or a null inflater
                    // falls back to one built from the argument context.
                    if (fragment == null || (layoutInflater = fragment.getLayoutInflater()) == null) {
                        layoutInflater = LayoutInflater.from(context);
                    }
                    androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) inflate.invoke(layoutInflater, new FrameLayout(context), Boolean.FALSE);
                    View root = binding.getRoot();
                    // The binding is stored on its root under R.id.binding_reference, so code
                    // holding only the returned View can get it back with getTag.
                    root.setTag(R.id.binding_reference, binding);
                    return root;
                }
            case 11:
                {
                    androidx.compose.animation.core.InfiniteTransition holder = (androidx.compose.animation.core.InfiniteTransition) first;
                    androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState entry = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) second;
                    // InfiniteTransition.addAnimation: the entry joins holder's animations, then its refresh flag is set.
                    // The flag is set only after the entry has been handed to holder.a.
                    holder.addAnimation$animation_core(entry);
                    // Cases 11, 13 and 15 register the child with its parent before building an
                    // m2_2 from the same pair, each with its own first argument. Case 14 builds
                    // one without registering anything.
                    return new m2_2(8, holder, entry);
                }
            case 12:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    Transition state = (Transition) second;
                    // scope and state are handed on with CoroutineStart.UNDISPATCHED; the returned
                    // j1_2 is built without any captured value.
                    ic.d0_2.D(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new i1_2(state, null), 1);
                    return new j1_2();
                }
            case 13:
                {
                    Transition state = (Transition) first;
                    Transition child = (Transition) second;
                    state.addTransition$animation_core(child);
                    return new m2_2(9, state, child);
                }
            case 14:
                {
                    Transition state = (Transition) first;
                    Transition.DeferredAnimation entry = (Transition.DeferredAnimation) second;
                    return new m2_2(10, state, entry);
                }
            case 15:
                {
                    Transition state = (Transition) first;
                    Transition.TransitionAnimationState entry = (Transition.TransitionAnimationState) second;
                    state.addAnimation$animation_core(entry);
                    return new m2_2(11, state, entry);
                }
            case 16:
                {
                    androidx.compose.runtime.State items = (androidx.compose.runtime.State) first;
                    CategoryListActivity screen = (CategoryListActivity) second;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
                    // Same shape as case 8, but it reads the captured items state and passes the
                    // screen. The list must be non-null, and its size is the item count.
                    List value = (List) items.getValue();
                    int size = value.size();
                    ItemContentType contentType = new ItemContentType(value, 9);
                    WaypointItemContent content = new WaypointItemContent(value, 4, screen);
                    f0.LazyListScopeKt.p(scope, size, null, contentType, new n1.d_2(2039820996, content, true));
                    return unit;
                }
            case 17:
                {
                    androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                    androidx.compose.foundation.interaction.Interaction interaction = (androidx.compose.foundation.interaction.Interaction) second;
                    // tryEmit does not suspend, and its boolean result is ignored, so an
                    // interaction it cannot emit at once is dropped; case 20 does the same.
                    interactions.tryEmit(interaction);
                    return unit;
                }
            case 18:
                {
                    androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) first;
                    androidx.compose.ui.graphics.Brush style = (androidx.compose.ui.graphics.Brush) second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) o;
                    // drawContent runs first, so the node's own content is drawn before the path
                    // and brush are passed on; case 19 does the same with the path of a generic
                    // outline.
                    drawScope.drawContent();
                    com.google.protobuf.a_2.j(drawScope, path, style, 0.0F, null, 60);
                    return unit;
                }
            case 19:
                {
                    androidx.compose.ui.graphics.Outline.Generic outline = (androidx.compose.ui.graphics.Outline.Generic) first;
                    androidx.compose.ui.graphics.Brush style = (androidx.compose.ui.graphics.Brush) second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) o;
                    drawScope.drawContent();
                    com.google.protobuf.a_2.j(drawScope, outline.getPath(), style, 0.0F, null, 60);
                    return unit;
                }
            case 20:
                {
                    androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                    androidx.compose.foundation.interaction.Interaction interaction = (androidx.compose.foundation.interaction.Interaction) second;
                    interactions.tryEmit(interaction);
                    return unit;
                }
            case 21:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 shouldClose = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.foundation.contextmenu.ContextMenuState closeable = (androidx.compose.foundation.contextmenu.ContextMenuState) o;
                    // The action always runs before the close check.
                    action.invoke();
                    // A null shouldClose closes the menu after every action; otherwise the menu
                    // closes only when shouldClose returns true, so a false result keeps it open.
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                        androidx.compose.foundation.contextmenu.ContextMenuStateKt.close(closeable);
                    }
                    return unit;
                }
            case 22:
                {
                    z.m_2 node = (z.m_2) first;
                    androidx.compose.foundation.gestures.AnchoredDragScope scope = (androidx.compose.foundation.gestures.AnchoredDragScope) second;
                    // o carries a packed pair of floats in field a. node.Z0() true selects the -1
                    // factor and false the 1 factor, before one axis is picked below.
                    long delta = ((z.k0_2) o).a;
                    long directed;
                    if (node.Z0()) {
                        directed = a2.b_2.g(delta, -1.0F);
                    } else {
                        directed = a2.b_2.g(delta, 1.0F);
                    }
                    // The low 32 bits hold the vertical component, the high 32 bits the horizontal one
                    float value = Float.intBitsToFloat((int) (node.x0 == Orientation.Vertical ? directed & 0xffffffffL
                            : directed >> 32));
                    w0.g_2.b(scope, node.w0.d(value));
                    return unit;
                }
            case 23:
                {
                    z.z_2.Queue holder = (z.z_2.Queue) first;
                    z.w_2 entry = (z.w_2) second;
                    // o is ignored; only the captured entry is removed from holder.a.
                    holder.a.remove(entry);
                    return unit;
                }
            case 24:
                {
                    DragScope state = (DragScope) first;
                    swipe.e1_2 node = (swipe.e1_2) second;
                    // Same as case 22, except that the flag is node.B0 and the chosen component
                    // goes straight to dragBy on the captured scope.
                    long delta = ((z.k0_2) o).a;
                    long directed;
                    if (node.B0) {
                        directed = a2.b_2.g(delta, -1.0F);
                    } else {
                        directed = a2.b_2.g(delta, 1.0F);
                    }
                    Orientation orientation = node.x0;
                    float value = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? directed & 0xffffffffL : directed >> 32));
                    state.dragBy(value);
                    return unit;
                }
            case 25:
                {
                    u2_2 holder = (u2_2) first;
                    v2 fling = (v2) second;
                    z.k0_2 drag = (z.k0_2) o;
                    // drag.b true gives a sign of -1. The orientation of fling picks the last
                    // argument, 1 for Horizontal and 2 otherwise, for the call that builds
                    // velocity from drag.a.
                    float sign = drag.b ? -1.0F : 1.0F;
                    long offset = drag.a;
                    long velocity = a2.b_2.g(fling.d == Orientation.Horizontal ? a2.b_2.a(offset, 0.0F, 1) : a2.b_2.a(offset, 0.0F, 2), sign);
                    v2 target = holder.a;
                    // target.j is set to 1 before either branch, and the first branch passes it
                    // on.
                    target.j = 1;
                    x.j_2 animation = target.b;
                    // With a non-null target.b and either target.a check true, the velocity goes
                    // to that object; otherwise target.c is called starting from target.k.
                    if (animation != null && (target.a.d() || target.a.c())) {
                        animation.c(velocity, target.j, target.m);
                    } else {
                        target.c(target.k, velocity, 1);
                    }
                    return unit;
                }
            default:
                {
                    UpdatableAnimationState accumulator = (UpdatableAnimationState) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    // Reads and zeroes the accumulator before calling back, so each pending amount
                    // is delivered once, and anything added while the callback runs starts from
                    // zero. Example: pending 12.5 leaves 0 and the callback receives 12.5 boxed as
                    // a Float.
                    float pending = accumulator.getValue();
                    accumulator.setValue(0.0F);
                    callback.invoke(pending);
                    return unit;
                }
        }
    }
}
