/*
 * View holder that bundles its ComposeView with the adapter's GoalSetEditFragment and the shared
 * loading LiveData, which GoalItemContent reads when it composes the row and builds its action.
 */
package app.favorites.edit;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.goalset2.GoalSetEditFragment;

public final class GoalItemHolder extends ViewHolder {
    public final GoalSetEditFragment viewModel;
    public final LiveData loadingState;
    public final ComposeView composeView;

    public GoalItemHolder(@NonNull ComposeView view, @NonNull GoalSetEditFragment map, @NonNull MutableLiveData state) {
        super(view);
        composeView = view;
        viewModel = map;
        loadingState = state;
    }
}
