/*
 * Builds the paging pipeline for WayFilterViewModel. Kind 0 creates the shared flow of paged ways.
 * Kind 1 is the factory that flow calls each time it needs a new WaysPagingSource. The two work
 * together: the kind-0 branch creates a kind-1 instance as its source factory, so every new source
 * rereads the view model's current sort key and filter list.
 */
package app.sorting;

import android.app.Application;

import androidx.lifecycle.d1_2;

import java.util.ArrayList;

import app.persistence.UserPrefs;
import app.route.SortOrder;

import kotlinx.coroutines.CoroutineScope;

import app.paging.PagerConfig;
import app.paging.PagingFlows;
import app.paging.PagingConfig;
import app.paging.PagingSourceFactory;

import kotlin.jvm.functions.Function0;

public final class WayFilterStateInitializer implements Function0 {
    public final int kind;
    public final WayFilterViewModel owner;

    public WayFilterStateInitializer(WayFilterViewModel wayFilterViewModel, int i) {
        this.kind = i;
        this.owner = wayFilterViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PagingConfig pagingConfig = new PagingConfig(0, 20, 54);
                WayFilterViewModel wayFilterViewModel = this.owner;
                // The flow is cached in the view model's coroutine scope, so later collectors
                // share it instead of building a new pager.
                return PagingFlows.cachedIn(new PagerConfig(new PagingSourceFactory(0, new WayFilterStateInitializer(wayFilterViewModel, 1), null), null, pagingConfig).flow, d1_2.i(wayFilterViewModel));
            default:
                WayFilterViewModel wayFilterViewModel2 = this.owner;
                Application application = wayFilterViewModel2.getApplication();
                UserPrefs userPrefs = wayFilterViewModel2.preferences;
                CoroutineScope scope = d1_2.i(wayFilterViewModel2);
                // Fall back to the stored sort order and filter when nothing is selected yet.
                String sortKey = (String) wayFilterViewModel2.sortKey.getValue();
                // sortKey starts from prefs and stays non-null unless it is set to null later;
                // only then does this prefs lookup run.
                if (sortKey == null) {
                    sortKey = userPrefs.prefs.getString("pref_way_sort", SortOrder.DATE_LAST_CHANGE_DESC.getValue());
                    if (sortKey == null) {
                        sortKey = "";
                    }
                }
                ArrayList filterOptions = (ArrayList) wayFilterViewModel2.filterOptions.getValue();
                // A null filter list falls back to the filter list saved in UserPrefs.
                ArrayList options = filterOptions == null ? userPrefs.getWayFilter() : filterOptions;
                String sortOrder = (String) wayFilterViewModel2.sortOrder.getValue();
                // The last argument is the inverse of hasOnlyRecorded, and sortOrder may be null
                // because the view model never sets it.
                WaysPagingSource waysPagingSource = new WaysPagingSource(application, scope, sortKey, options, sortOrder, !wayFilterViewModel2.hasOnlyRecorded);
                // The newest source is stored on the view model so refresh() and delete actions
                // can reach it; each factory call replaces the one stored before.
                wayFilterViewModel2.state = waysPagingSource;
                return waysPagingSource;
        }
    }
}
