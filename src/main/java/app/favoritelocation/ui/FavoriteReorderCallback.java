/*
 * Drag-to-reorder support for the edit-favorites list. g moves an item within the adapter's list
 * and marks that a move happened; h, when called with state 0 after a move, renumbers every item's
 * sorting and launches a FavoriteRouteSuspendLambda in the view model's scope with the view
 * model's favorites.
 */
package app.favoritelocation.ui;

import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;

import api.ArrayListFactory;

import app.coroutines2.Coroutines;

import app.favorites.edit.ComposeItemAdapter;

import app.favorite.FavoriteLocation2;

import java.util.Collections;
import java.util.List;

import org.mibevel.lib.ui.favorites.EditFavoriteActivity;

import app.routing.FavoriteRouteSuspendLambda;

public final class FavoriteReorderCallback extends k0_2 {
    public final EditFavoriteActivity activity;
    /**
     * Set by any move and cleared when h renumbers, so several moves before h(0) lead to a single
     * renumbering.
     */
    public boolean moved;

    public FavoriteReorderCallback(EditFavoriteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int d(RecyclerView view, RecyclerView.ViewHolder viewHolder) {
        view.getClass();
        viewHolder.getClass();

        // The same constant is returned for every recycler view and holder.
        return 196611;
    }

    @Override
    public final void g(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        ComposeItemAdapter adapter = activity.getFavoriteAdapter();

        List list = adapter.items;

        int position;
        // The item travels by swapping neighbours: from 1 to 4 swaps (1,2), (2,3), (3,4); from 4
        // to 1 swaps (4,3), (3,2), (2,1); when from equals to, no swap happens, yet the move is
        // still notified and flagged.
        if(from < to) {
            int end = to - 1;
            if(from <= end) {
                position = from;

                while(true) {
                    Collections.swap(list, position, position + 1);
                    if(position == end) {
                        break;
                    }

                    ++position;
                }
            }
        } else {
            int start = to + 1;
            if(start <= from) {
                position = from;

                while(true) {
                    Collections.swap(list, position, position - 1);
                    if(position == start) {
                        break;
                    }

                    --position;
                }
            }
        }

        adapter.notifyItemMoved(from, to);
        moved = true;
    }

    @Override
    public final void h(int state) {
        if(this.moved) {
            if(state == 0) {
                int index = 0;
                moved = false;
                List items = activity.getFavoriteAdapter().items;

                for(Object item : items) {
                    // index is bumped before use, so the first item gets sorting 1000, the second
                    // 2000 and so on; the negative check only trips on int overflow.
                    int i = index++;
                    if(i < 0) {
                        ArrayListFactory.throwIndexOverflow();
                        throw null;
                    }

                    ((FavoriteLocation2)item).setSorting(index * 1000);
                }

                FavoriteLocationViewModel viewModel = activity.getViewModel();
                // The coroutine gets the view model's current favorites value rather than the
                // adapter list, and is not launched when that value is null.
                List favorites = (List)viewModel.getFavorites().getValue();

                if(favorites != null) {
                    Coroutines.launch(d1_2.i(viewModel), null, null, new FavoriteRouteSuspendLambda(favorites, viewModel, null, 5), 3);
                }
            }

        }
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder) {
        viewHolder.getClass();
    }
}
