/*
 * Sets up the edit-favorites list once its binding is inflated: pads the recycler view by the
 * captured insets, attaches the activity's adapter and swipe helper, and wires the refresh layout.
 */
package app.favoritelocation.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.mibevel.R;
import org.mibevel.lib.databinding.ListEditFavoritesBinding;
import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.view.ListSwipeRefreshLayout;

import app.waypoint.MultiCallbackAdapter;

public final class EditFavoriteBindingAction implements Function1 {
    /**
     * left, right and bottom are pixel insets applied as padding; the top padding is always 0.
     */
    public final int left;
    public final int right;
    public final int bottom;
    public final EditFavoriteActivity activity;

    public EditFavoriteBindingAction(int left, int right, int bottom, EditFavoriteActivity activity) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object binding) {
        ListEditFavoritesBinding listEditFavoritesBinding = (ListEditFavoritesBinding)binding;
        int defaultIndex = EditFavoriteActivity.$stable;

        listEditFavoritesBinding.getClass();

        listEditFavoritesBinding.editFavoriteRecyclerView.setPadding(left, 0, right, bottom);

        RecyclerView recyclerView = listEditFavoritesBinding.editFavoriteRecyclerView;
        recyclerView.setAdapter(activity.getFavoriteAdapter());

        activity.getSwipeCallbackHelper().attachToRecyclerView(listEditFavoritesBinding.editFavoriteRecyclerView);

        ListSwipeRefreshLayout refreshLayout = listEditFavoritesBinding.editFavoriteRefreshLayout;
        // Pull-to-refresh is routed to a MultiCallbackAdapter of kind 25 on the activity.
        refreshLayout.setOnRefreshListener(new MultiCallbackAdapter(activity, 25));
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh_color_first, R.color.swipe_refresh_color_second);
        // Storing the layout on the activity lets EditFavoriteListener later turn the refresh
        // indicator on for a null list and off when favorites arrive.
        activity.swipeRefreshLayout = refreshLayout;
        return Unit.INSTANCE;
    }
}
