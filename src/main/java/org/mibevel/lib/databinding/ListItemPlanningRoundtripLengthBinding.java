/*
 * Declares the binding type for the round-trip length row. It exposes the row's LinearLayout,
 * SeekBar and TextView as public final fields and holds the WayPlanningViewModel variable, which a
 * concrete subclass stores through setViewModel. The inflate overloads all end in inflateInternal
 * with the list_item_planning_roundtrip_length layout, and bind wraps an existing view of that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemPlanningRoundtripLengthBinding extends ViewDataBinding
{

    // variables
    @Bindable
    protected WayPlanningViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.LinearLayout lengthLayout;
    @NonNull
    public final android.widget.SeekBar lengthSeekBar;
    @NonNull
    public final android.widget.TextView lengthTextView;

    public ListItemPlanningRoundtripLengthBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final android.widget.LinearLayout lengthLayout, @NonNull final android.widget.SeekBar lengthSeekBar, @NonNull final android.widget.TextView lengthTextView)
    {
        // localFieldCount is the number of observed fields the subclass tracks; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.lengthLayout = lengthLayout;
        this.lengthSeekBar = lengthSeekBar;
        this.lengthTextView = lengthTextView;
    }

    @NonNull
    public static ListItemPlanningRoundtripLengthBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPlanningRoundtripLengthBinding inflate(@NonNull final LayoutInflater inflater)
    {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningRoundtripLengthBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final Object bindingComponent)
    {
        // With a null parent and attachToRoot false, the view is inflated unattached, so a
        // parent's layout parameters are not applied to it.
        return inflateInternal(inflater, R.layout.list_item_planning_roundtrip_length
            , null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningRoundtripLengthBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot
        , @Nullable final Object bindingComponent)
    {
        // When attachToRoot is true, the inflated view is also added to root.
        return inflateInternal(inflater, R.layout.list_item_planning_roundtrip_length, root
            , attachToRoot, bindingComponent);
    }

    public static ListItemPlanningRoundtripLengthBinding bind(@NonNull final View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPlanningRoundtripLengthBinding bind(@NonNull final View view
        , @Nullable final Object bindingComponent)
    {
        // The cast assumes the view was inflated from list_item_planning_roundtrip_length.
        return (ListItemPlanningRoundtripLengthBinding) bind(bindingComponent, view, R.layout.list_item_planning_roundtrip_length);
    }

    @Nullable
    public WayPlanningViewModel getViewModel()
    {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, as the concrete class
     * below does.
     */
    public abstract void setViewModel(@Nullable final WayPlanningViewModel viewModel);
}
