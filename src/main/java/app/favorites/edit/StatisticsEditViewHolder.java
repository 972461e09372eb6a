/*
 * Holds the binding of one statistics edit row and an optional StartDragListener.
 * WaypointActionListener casts that listener to FragmentAction to reach the owning
 * StatisticsFragment.
 */
package app.favorites.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import org.mibevel.lib.databinding.ListItemStatisticsEditBinding;

import drag.StartDragListener;

public final class StatisticsEditViewHolder extends ViewHolder {

    @NonNull
    public final ListItemStatisticsEditBinding binding;

    @Nullable
    public final StartDragListener presenter;

    public final StartDragListener getCallback() { return presenter; }

    public StatisticsEditViewHolder(@NonNull ListItemStatisticsEditBinding binding, @Nullable StartDragListener presenter) {
        super(binding.getRoot());
        this.binding = binding;
        this.presenter = presenter;
    }
}
