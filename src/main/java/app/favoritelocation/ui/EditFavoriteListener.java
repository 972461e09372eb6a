/*
 * Observer callbacks for the edit-favorites screen, chosen by kind: kind 0 takes a Boolean that
 * toggles detail display in the adapter, and any other kind takes the favorites list and refreshes
 * the adapter, the refresh indicator and the pending-refresh state. Both paths invalidate the
 * options menu.
 */
package app.favoritelocation.ui;

import app.favorites.edit.ComposeItemAdapter;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EditFavoriteListener implements Function1 {
    public final int kind;
    public final EditFavoriteActivity activity;

    public EditFavoriteListener(EditFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Boolean enabled = (Boolean) value;
                int defaultIndex = EditFavoriteActivity.$stable;
                activity.invalidateOptionsMenu();
                ComposeItemAdapter adapter = activity.getFavoriteAdapter();
                enabled.getClass();
                boolean showDetails = enabled.booleanValue();
                // The adapter is refreshed only when the flag actually changes, and then over
                // every current item.
                if (adapter.showDetails != showDetails) {
                    adapter.showDetails = showDetails;
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                }

                return Unit.INSTANCE;
            }
            default: {
                List favorites = (List) value;
                // A null list leaves the items in place and shows the refresh indicator; a
                // non-null list replaces the items wholesale and hides it.
                if(favorites != null) {
                    ComposeItemAdapter adapter = activity.getFavoriteAdapter();
                    adapter.getClass();
                    ArrayList items = adapter.items;
                    items.clear();
                    items.addAll(favorites);
                    adapter.notifyDataSetChanged();
                    SwipeRefreshLayout refreshLayout = activity.swipeRefreshLayout;
                    if(refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }

                    // For an empty list pending refresh becomes false and loading is posted as
                    // TRUE; for a list of three it becomes true and loading is left alone.
                    activity.setPendingRefresh(!favorites.isEmpty());
                    if(favorites.isEmpty()) {
                        activity.getViewModel().getLoading().postValue(Boolean.TRUE);
                    }
                } else {
                    SwipeRefreshLayout refreshLayout = activity.swipeRefreshLayout;
                    if(refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                }

                activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
        }
    }
}
