/*
 * RecyclerView adapter that shows FavoriteLocation2 entries, each in its own ComposeView.
 * submitItems replaces the whole list and asks for a full rebind. onCreateViewHolder gives every
 * holder the adapter's Dispatcher, and onBindViewHolder sets the holder's content to a
 * ListItemContent built from the item and the current showDetails flag.
 */
package app.favorites.edit;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.favorite.FavoriteLocation2;
import app.mibevel.dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.Objects;

public final class ComposeItemAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final ArrayList items;
    public final Dispatcher callbacks;
    /**
     * Read on each bind, so a change shows only on rows bound afterwards; it starts as true.
     */
    public boolean showDetails;

    public ComposeItemAdapter(@NonNull Dispatcher callbacks) {
        this.callbacks = callbacks;
        items = new ArrayList();
        showDetails = true;
    }

    @Override
    public final void onBindViewHolder(ViewHolder view, int index) {
        ComposeItemHolder holder = (ComposeItemHolder) view;
        holder.getClass();
        // items holds untyped objects, and each one must be a FavoriteLocation2 or this cast
        // fails.
        FavoriteLocation2 location = (FavoriteLocation2) items.get(index);
        boolean showDetails = this.showDetails;
        location.getClass();
        ComposeView composeView = holder.composeView;
        ListItemContent content = new ListItemContent(showDetails, holder, location, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new n1.d_2(68103840, content, true));
    }

    public final void submitItems(java.util.List list) {
        items.clear();
        // A null list leaves the adapter empty.
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        return new ComposeItemHolder(new ComposeView(Objects.requireNonNull(viewGroup.getContext()), null, 6), callbacks);
    }
}
