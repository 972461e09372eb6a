/*
 * Persists a way-list setting chosen in the fragment, then reloads the list so it reflects the
 * change. Kind 0 stores the filter option list as JSON under "pref_way_filter". Any other kind
 * stores a sort key string under "pref_way_sort". Both paths write through UserPrefs' shared
 * editor and then refresh the host's waysListState.
 */
package app.sorting;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;

import app.persistence.UserPrefs;
import app.sync2.PagerState;

import kotlin.jvm.functions.Function1;

public final class FilterPersistCallback implements Function1 {
    public final int kind;
    public final Context context;
    public final FilteredWaysFragment host;

    public FilterPersistCallback(Context context, FilteredWaysFragment host, int kind) {
        this.kind = kind;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null list fails on the getClass call below with a NullPointerException before
                // anything is written.
                ArrayList arrayList = (ArrayList) obj;
                Context context = this.context;
                UserPrefs preferences = UserPrefs.Companion.get(context);
                arrayList.getClass();
                // Gson turns the list into a JSON array string, for example ["a","b"], because
                // SharedPreferences can't hold a list directly.
                String json = new Gson().toJson(arrayList);
                SharedPreferences.Editor editor = preferences.editor;
                editor.putString("pref_way_filter", json);
                // commit writes synchronously, so the new value is stored before the refresh below
                // starts.
                editor.commit();
                PagerState pagerState = this.host.waysListState;
                // waysListState is null until the host has set it up; in that case the value is
                // still saved but nothing is reloaded.
                if (pagerState != null) {
                    pagerState.refresh();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Context context2 = this.context;
                UserPrefs preferences2 = UserPrefs.Companion.get(context2);
                // A null sort key fails here with a NullPointerException before the write, like
                // the list in the other branch.
                str.getClass();
                SharedPreferences.Editor editor2 = preferences2.editor;
                editor2.putString("pref_way_sort", str);
                editor2.commit();
                PagerState pagerState2 = this.host.waysListState;
                if (pagerState2 != null) {
                    pagerState2.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
