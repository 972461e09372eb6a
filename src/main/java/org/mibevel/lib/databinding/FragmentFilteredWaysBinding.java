/*
 * Declares the filtered-ways screen binding. It holds fields for a feedback FragmentContainerView,
 * a RelativeLayout and a ComposeView, plus a WayFilterViewModel that a subclass fills through
 * setViewModel. Static inflate and bind overloads forward to ViewDataBinding with the
 * fragment_filtered_ways layout id. The shorter overloads pass a null component.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.mibevel.R;

import app.sorting.WayFilterViewModel;

public abstract class FragmentFilteredWaysBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentWaysFeedbackFragment;
    public final RelativeLayout fragmentWaysLayout;
    public final ComposeView waysComposeView;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * view model is set.
     */
    protected WayFilterViewModel mViewModel;

    public FragmentFilteredWaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentWaysFeedbackFragment
        , RelativeLayout fragmentWaysLayout
        , ComposeView waysComposeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWaysFeedbackFragment = fragmentWaysFeedbackFragment;
        this.fragmentWaysLayout = fragmentWaysLayout;
        this.waysComposeView = waysComposeView;
    }
    public static FragmentFilteredWaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentFilteredWaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentFilteredWaysBinding>inflateInternal(inflater, R.layout.fragment_filtered_ways, root, attachToRoot, component);
    }
    public static FragmentFilteredWaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentFilteredWaysBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflation: the parent is null and nothing is attached.
        return ViewDataBinding.<FragmentFilteredWaysBinding>inflateInternal(inflater, R.layout.fragment_filtered_ways, null, false, component);
    }
    public static FragmentFilteredWaysBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFilteredWaysBinding bind(View view, Object component) {
        // The view must come from fragment_filtered_ways for the cast to hold.
        return (FragmentFilteredWaysBinding)bind(component, view, R.layout.fragment_filtered_ways);
    }

    /**
     * The implementation stores the model and schedules a rebind, so views that depend on it
     * refresh.
     */
    public abstract void setViewModel(WayFilterViewModel viewModel);
    public WayFilterViewModel getViewModel() {
        // Returns null before the first setViewModel call.
        return mViewModel;
    }
}
