/*
 * Loads lists of ways either from the local content provider or through a service request, and
 * routes the outcome back to a WayListView. The offline path, loadWays, turns filter keys,
 * optional search text and a sort key into a selection and an order clause, then starts an
 * asynchronous query whose results arrive in onLoadFinished. The online path, requestWays, packs
 * the same choices into a Bundle for the ServiceHelper, and the Bundle's action string is one of
 * the two actions that register subscribes the RoutingBroadcastReceiver to. The context is held
 * weakly, so register and unregister do nothing once it has been collected.
 */
package app.cookie;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.glance.appwidget.protobuf.d1_2;

import app.ways.db.AsyncContentHandler;
import app.ways.db.CursorCallbacks;
import app.ways.db.WayColumns;
import app.ways.db.WaySummaryColumns;

import app.log.ErrorHandler;

import app.service.ServiceHelper;

import app.route.SortOrder;
import app.route.UploadState;
import app.route.WayFilterOption;
import app.route.WaySource;

import app.routing.FavoriteRouteSuspendLambda;
import app.routing.RoutingBroadcastReceiver;

import ib.t_2;

import app.coroutines2.d0_2;
import kotlinx.coroutines.CoroutineScope;

import n6.b_2;

import app.threadlocal.m_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WayListLoader implements CursorCallbacks {
    private static final String SEPARATOR_OR = " OR ";
    private static final String AND_ONLY = "%s AND (%s)";
    private static final String TABLE_TITLE = "title";
    /**
     * Selection template for the routed-all filter: the given source id, a relation id that is not
     * positive, and one of five type ids.
     */
    private static final String TABLE_ALL_WAYS = "(%s = %d AND %s <= 0 AND %s IN (%d, %d, %d, %d, %d))";
    /**
     * Same shape as TABLE_ALL_WAYS but for the user's own recorded ways, allowing two type ids.
     */
    private static final String TABLE_MY_WAYS = "(%s = %d AND %s <= 0 AND %s IN (%d, %d))";
    /**
     * Matches any row with a positive relation id, or a row of the given source whose type is one
     * of three ids.
     */
    private static final String TABLE_MY_ENTRIES = "(%s > 0 OR (%s = %d AND %s IN (%d, %d, %d)))";
    /**
     * Runs the offline query and reports back to this loader through the CursorCallbacks methods.
     */
    public final AsyncContentHandler queryHandler;
    public final ServiceHelper loaderManager;
    /**
     * Scope on which onLoadFinished launches the cursor processing.
     */
    public final CoroutineScope repository;
    public final WayListView listView;
    public final WeakReference<Context> contextRef;
    /**
     * Wraps the list view; register subscribes it and unregister removes it.
     */
    public final RoutingBroadcastReceiver receiver;

    public WayListLoader(@NonNull Context context, @NonNull WayListView listView, @NonNull CoroutineScope scope) {
        this.listView = listView;
        repository = scope;
        receiver = new RoutingBroadcastReceiver(listView);
        contextRef = new WeakReference<>(context);
        queryHandler = new AsyncContentHandler(context.getContentResolver(), this);
        loaderManager = new ServiceHelper(context, 2);
    }

    /**
     * Builds the offline query and starts it on queryHandler; the int i is a bit mask of defaulted
     * arguments, not a value. For example, loadOffline passes 12 (4 | 8), so the search text and
     * num both become null, while bit 16 stays clear and the full column projection is used.
     */
    public static void loadWays(@NonNull WayListLoader Deferred, @NonNull List wayFilters, @NonNull String title, String str, Integer num, int i) {
        // Bits 4, 8 and 16 of i mark the arguments that were left at their defaults.
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            num = null;
        }
        // full is true unless bit 16 is set, and a false value selects the shorter summary
        // projection.
        boolean full = (i & 16) != 0 ? false : true;
        Deferred.getClass();
        wayFilters.getClass();
        title.getClass();
        // Every query excludes rows flagged deleted or hidden.
        String deleted = String.format(Locale.US, "%s = 0 AND %s = 0", "deleted", "hidden");
        if (str != null && str.length() != 0) {
            // Empty text adds no clause. Otherwise single quotes are doubled and the text is
            // wrapped in wildcards, so Joe's gives title LIKE '%Joe''s%'.
            deleted = deleted + String.format(Locale.US, " AND %s LIKE ", TABLE_TITLE) + "'%" + str.replace("'", "''") + "%'";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Each filter key becomes one parenthesised condition, and the conditions are joined with
        // OR.
        Iterator it = wayFilters.iterator();
        while (it.hasNext()) {
            String a;
            String str2 = (String) it.next();
            str2.getClass();
            WayFilterOption noData = null;
            // Keys are compared case-insensitively, and a key that matches no option falls back to
            // ROUTED_ALL.
            Iterator it2 = WayFilterOption.getEntries().iterator();
            while (it2.hasNext()) {
                WayFilterOption WayFilter = (WayFilterOption) it2.next();
                if (str2.equalsIgnoreCase(WayFilter.getKey())) {
                    noData = WayFilter;
                    break;
                }
            }
            switch (noData == null ? WayFilterOption.ROUTED_ALL : noData) {
                case ROUTED_ALL:
                    a = String.format(Locale.ROOT, TABLE_ALL_WAYS, "waySource", Integer.valueOf(WaySource.BOOKMARKS.getId()), "osmRelationsId", "wayType", Integer.valueOf(UploadState.CALCULATED_START_TARGET.getId()), Integer.valueOf(UploadState.DRAWN.getId()), Integer.valueOf(UploadState.CALCULATED_ROUNDTRIP.getId()), Integer.valueOf(UploadState.CALCULATED_MATCHED.getId()), Integer.valueOf(UploadState.OSM_IMPORTED.getId()));
                    break;
                case RECORDED_MY:
                    a = String.format(Locale.ROOT, TABLE_MY_WAYS, "waySource", Integer.valueOf(WaySource.MY_WAYS.getId()), "osmRelationsId", "wayType", Integer.valueOf(UploadState.RECORDED.getId()), Integer.valueOf(UploadState.UPLOADED.getId()));
                    break;
                case RECORDED_OTHERS:
                    a = String.format(Locale.ROOT, TABLE_MY_ENTRIES, "osmRelationsId", "waySource", Integer.valueOf(WaySource.BOOKMARKS.getId()), "wayType", Integer.valueOf(UploadState.RECORDED.getId()), Integer.valueOf(UploadState.UPLOADED.getId()), Integer.valueOf(UploadState.OSM_IMPORTED.getId()));
                    break;
                // For any other option the method returns without starting a query.
                default:
                    ErrorHandler.unreachable();
                    return;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(SEPARATOR_OR);
            }
            stringBuilder.append(a);
        }
        String[] infoPoint = full ? WayColumns.PROJECTION : WaySummaryColumns.PROJECTION;
        // The result has the form deleted-and-hidden checks AND (filter1 OR filter2 ...).
        String format = String.format(Locale.US, AND_ONLY, deleted, stringBuilder);
        AsyncQueryHandler offline = Deferred.queryHandler;
        // The ALL_WAYS source id serves as the query token. The Cookie records full and num for
        // onLoadFinished, which expects a Cookie as its object argument.
        int i2 = WaySource.ALL_WAYS.getId();
        Cookie cookie = new Cookie(full, num);
        Uri build = d1_2.f.buildUpon().build();
        SortOrder byParam2 = null;
        // The sort key must match a SortOrder key exactly, case included.
        for (SortOrder sortOrder : SortOrder.values()) {
            if (sortOrder.getKey().equals(title)) {
                byParam2 = sortOrder;
                break;
            }
        }
        String sort;
        if (byParam2 == null) {
            // Without a match, rows whose serverId is not positive sort first, with the newest
            // creation date first within each group.
            sort = "(serverId > 0) ASC, crdate DESC";
        } else {
            // Each known order picks a column (crdate, tstamp or km) and a direction; any other
            // order uses the same default clause.
            sort = switch (byParam2) {
                case DATE_DESC -> d1_2.C("crdate", false);
                case DATE_ASC -> d1_2.C("crdate", true);
                case DATE_LAST_CHANGE_DESC -> d1_2.C("tstamp", false);
                case DATE_LAST_CHANGE_ASC -> d1_2.C("tstamp", true);
                case LENGTH_DESC -> d1_2.C("km", false);
                case LENGTH_ASC -> d1_2.C("km", true);
                default -> "(serverId > 0) ASC, crdate DESC";
            };
        }
        offline.startQuery(i2, cookie, build, infoPoint, format, null, sort);
    }

    /**
     * Sends an online way request through loaderManager; here limit is the defaulted-argument
     * mask, not the page size. With loadOnline's 12, bits 4 and 8 are set, so the search key is
     * null and the offset is 0.
     */
    public static void requestWays(@NonNull WayListLoader Deferred, @NonNull ArrayList<String> wayFilters, @NonNull String title, String summary, int offset, int limit) {
        // Bits 4, 8 and 16 of limit mark the arguments that were left at their defaults.
        String str = (limit & 4) != 0 ? null : summary;
        int i3 = (limit & 8) != 0 ? 0 : offset;
        int i4 = (limit & 16) != 0 ? 20 : 1;
        title.getClass();
        ServiceHelper loaderManager = Deferred.loaderManager;
        loaderManager.getClass();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("wayFilter", wayFilters);
        bundle.putString("waySort", title);
        bundle.putInt("offset", i3);
        bundle.putInt("limit", i4);
        bundle.putString("searchKey", str);
        // This action is one of the two that register subscribes the receiver to.
        bundle.putString("action", "org.mibevel.rest.onSelectComplete");
        loaderManager.send(1, bundle);
    }

    /**
     * Only subscribes the receiver; unregister removes the same receiver.
     */
    public final void prepare() {
        register();
    }

    /**
     * Mask 12 marks the search text and the offset as defaulted.
     */
    public final void loadOnline(@NonNull ArrayList<String> wayFilters, @NonNull String sort) {
        requestWays(this, wayFilters, sort, null, 0, 12);
    }

    /**
     * Mask 12 clears the search text and num, leaving the full projection.
     */
    public final void loadOffline(@NonNull List wayFilters, @NonNull String sort) {
        loadWays(this, wayFilters, sort, null, null, 12);
    }

    /**
     * Does nothing if the context has been collected; otherwise it subscribes the receiver to the
     * select-complete and store-complete actions.
     */
    public final void register() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        b_2 broadcasts = b_2.a(context);
        RoutingBroadcastReceiver filterRoute = receiver;
        filterRoute.getClass();
        IntentFilter route = new IntentFilter();
        route.addAction("org.mibevel.rest.onSelectComplete");
        route.addAction("org.mibevel.rest.onStoreComplete");
        broadcasts.b(filterRoute, route);
    }

    /**
     * Removes the receiver added by register, and also skips its work when the context is gone.
     */
    public final void unregister() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        b_2.a(context).d(receiver);
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onUriChanged(@NonNull Uri uri) {
        uri.getClass();
    }

    /**
     * Called with a query result; count is passed on unchanged, either to the view or to the
     * coroutine.
     */
    @Override
    public final void onLoadFinished(int count, Object obj, Cursor cursor) {
        // With no cursor, the view gets the count together with t_2.a, and no coroutine starts.
        if (cursor == null) {
            listView.onWaysLoaded(count, t_2.a);
            return;
        }
        // Any object that is not a Cookie is treated as null.
        Cookie replacement = obj instanceof Cookie ? (Cookie) obj : null;
        // limit is 20 when a Cookie is present and its getOffset result is non-null; with no
        // Cookie or a null offset, it stays null.
        Integer limit = (replacement != null ? replacement.getOffset() : null) != null ? Integer.valueOf(20) : null;
        // The cursor, cookie, limit, this loader and count are passed to
        // FavoriteRouteSuspendLambda, launched on the repository scope, so the cursor is not read
        // here.
        d0_2.D(repository, m_2.a, null, new FavoriteRouteSuspendLambda(cursor, replacement, limit, this, count, null), 2);
    }

    @Override
    public final void onReset2() {
    }
}
