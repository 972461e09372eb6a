/*
 * Declares the binding type for the round-trip selection row. It exposes the row's next and
 * previous ImageButtons and holds the WayPlanningViewModel variable, which a concrete subclass
 * sets through setViewModel. Inflation and binding go through the
 * list_item_planning_roundtrip_selection layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

import app.routing.WayPlanningViewModel;

public abstract class ListItemPlanningRoundtripSelectionBinding extends ViewDataBinding
{

    // variables
    @Bindable
    protected WayPlanningViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageButton nextButton;
    @NonNull
    public final android.widget.ImageButton previousButton;

    public ListItemPlanningRoundtripSelectionBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final android.widget.ImageButton nextButton, @NonNull final android.widget.ImageButton previousButton)
    {
        // The concrete class passes 2 here, one local field for each LiveData it observes.
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    @NonNull
    public static ListItemPlanningRoundtripSelectionBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPlanningRoundtripSelectionBinding inflate(@NonNull final LayoutInflater inflater)
    {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningRoundtripSelectionBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final Object bindingComponent)
    {
        return inflateInternal(inflater, R.layout.list_item_planning_roundtrip_selection
            , null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningRoundtripSelectionBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot
        , @Nullable final Object bindingComponent)
    {
        // When attachToRoot is true, the inflated view is also added to root.
        return inflateInternal(inflater, R.layout.list_item_planning_roundtrip_selection, root
            , attachToRoot, bindingComponent);
    }

    public static ListItemPlanningRoundtripSelectionBinding bind(@NonNull final View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPlanningRoundtripSelectionBinding bind(@NonNull final View view
        , @Nullable final Object bindingComponent)
    {
        // The cast assumes the view was inflated from list_item_planning_roundtrip_selection.
        return (ListItemPlanningRoundtripSelectionBinding) bind(bindingComponent, view, R.layout.list_item_planning_roundtrip_selection);
    }

    @Nullable
    public WayPlanningViewModel getViewModel()
    {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Implementations record the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable final WayPlanningViewModel viewModel);
}
