/*
 * Runs the actions offered on a single way in the filtered list. Kind 0 deletes the way locally
 * and starts background work on the current paging source. Kind 1 asks the loader's service to
 * upload it. Any other kind opens the way and logs an analytics selection event. Each action reads
 * the host fragment's view model or launcher at call time, so it uses whatever source is current.
 */
package app.sorting;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import kotlin.Unit;

import app.coroutines2.Coroutines;

import app.cookie.WayListLoader;

import app.service.ServiceHelper;

import app.route.Way2;
import app.route.WaySource;

import app.mibevel.coroutine.BackgroundTask;

import kotlin.jvm.functions.Function0;

public final class WayListActions implements Function0 {
    public final int kind;
    public final FilteredWaysFragment host;
    public final Way2 way;

    public WayListActions(FilteredWaysFragment host, Way2 way, int kind) {
        this.kind = kind;
        this.host = host;
        this.way = way;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FilteredWaysFragment filteredWaysFragment = this.host;
                Context context = filteredWaysFragment.getContext();
                // A fragment without a context is detached, so the delete is skipped entirely.
                if (context != null) {
                    this.way.delete(context, null, null);
                    WaysPagingSource waysPagingSource = filteredWaysFragment.getViewModel().state;
                    if (waysPagingSource != null) {
                        // BackgroundTask variant 14 runs in the source's own data scope; it is
                        // skipped if no source has been created yet.
                        Coroutines.launch(waysPagingSource.getData(), null, null, new BackgroundTask(14, waysPagingSource, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                WayFilterViewModel viewModel = this.host.getViewModel();
                long way2 = this.way.localId;
                // Upload is only possible when hasOnlyRecorded is true; otherwise the action does
                // nothing.
                if (viewModel.hasOnlyRecorded) {
                    // saveResult is set first so observers see the save start. The view model
                    // resets it to false in onWayUpdated when the loader reports back.
                    viewModel.saveResult.postValue(Boolean.TRUE);
                    WayListLoader wayListLoader = viewModel.loader;
                    ServiceHelper loaderManager = wayListLoader.loaderManager;
                    loaderManager.getClass();
                    Bundle bundle = new Bundle();
                    // The service request carries the local way id and the "onStoreComplete"
                    // action string and is sent as message 4.
                    bundle.putLong("wayId", way2);
                    bundle.putString("action", "org.mibevel.rest.onStoreComplete");
                    loaderManager.send(4, bundle);
                }
                return Unit.INSTANCE;
            default:
                FilteredWaysFragment filteredWaysFragment2 = this.host;
                // Opens the way by its local id through the fragment's activity result launcher
                // before the event is logged.
                filteredWaysFragment2.getActivityResultLauncher().launch(this.way.localId, null);
                WaySource waySource = filteredWaysFragment2.getWaysFilter();
                int id = waySource.getId();
                Bundle u = com.google.protobuf.a_2.u("content_type", "way");
                WaySource waySource2 = WaySource.MY_WAYS;
                String str = "own";
                // Maps the current source id to the analytics value: MY_WAYS gives "own",
                // BOOKMARKS gives "bookmark" and any other id gives "unknown".
                if (id != waySource2.getId()) {
                    WaySource waySource3 = WaySource.BOOKMARKS;
                    str = "bookmark";
                    if (id != waySource3.getId()) {
                        str = "unknown";
                    }
                }
                u.putString("way_source", str);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_content", u);
                return Unit.INSTANCE;
        }
    }
}
