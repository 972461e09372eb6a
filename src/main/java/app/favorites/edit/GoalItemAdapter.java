/*
 * List adapter for GoalResponse rows, built on u0_2 with DiffCallback(1). setGoals submits a copy
 * of the given goals. onCreateViewHolder gives each holder a new ComposeView together with the
 * shared fragment and loading state, and onBindViewHolder composes a GoalItemContent for the goal
 * at that position.
 */
package app.favorites.edit;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.u0_2;

import app.goalset2.GoalSetEditFragment;
import app.navigation.DiffCallback;

import io.swagger.client.model.GoalResponse;

import java.util.Objects;

public final class GoalItemAdapter extends u0_2 implements app.goalset2.GoalsListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);
    public final GoalSetEditFragment viewModel;
    /**
     * One LiveData shared by every holder this adapter creates; it starts as FALSE.
     */
    public final MutableLiveData loadingState;

    public GoalItemAdapter(@NonNull GoalSetEditFragment map) {
        super(DIFF_CALLBACK);
        viewModel = map;
        loadingState = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onBindViewHolder(ViewHolder view, int index) {
        GoalItemHolder holder = (GoalItemHolder) view;
        holder.getClass();
        GoalResponse value = (GoalResponse) this.a.f.get(index);
        // A null goal leaves the view's content untouched.
        if (value != null) {
            ComposeView composeView = holder.composeView;
            GoalItemContent content = new GoalItemContent(holder, value, 0);
            composeView.setContent((kotlin.jvm.functions.Function2) new n1.d_2(-1978309624, content, true));
        }
    }

    /** GoalSetHandler's goal list branch: the edited goal set's goals. */
    @Override
    public final void setGoals(java.util.List goals) {
        // Copying the list means later edits to the caller's list do not change what was
        // submitted.
        submitList(new java.util.ArrayList(goals));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        viewGroup.getClass();
        return new GoalItemHolder(new ComposeView(Objects.requireNonNull(viewGroup.getContext()), null, 6), viewModel, loadingState);
    }
}
