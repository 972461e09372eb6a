/*
 * View holder that keeps its ComposeView and the adapter's Dispatcher, so content composed into
 * the view can reach the callbacks.
 */
package app.favorites.edit;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.mibevel.dispatch.Dispatcher;

public final class ComposeItemHolder extends ViewHolder {
    public final ComposeView composeView;
    public final Dispatcher callbacks;

    public ComposeItemHolder(@NonNull ComposeView view, @NonNull Dispatcher callbacks) {
        super(view);
        composeView = view;
        this.callbacks = callbacks;
    }
}
