/*
 * Declares the public view handles and the view model slot for the goal set browser list layout,
 * along with the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_goalset_browser_goalsets layout, and bind ends
 * in ViewDataBinding.bind on a view that is already inflated. A concrete subclass supplies the
 * views through this constructor and writes mViewModel in its setViewModel.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalSetBrowserViewModel;

import org.mibevel.R;

public abstract class FragmentGoalsetBrowserGoalsetsBinding extends ViewDataBinding {

    public final android.widget.FrameLayout goalSetBrowserErrorStatusLayout;
    public final android.widget.TextView goalSetBrowserErrorStatusTextView;
    public final androidx.recyclerview.widget.RecyclerView goalSetBrowserRecyclerView;
    public final org.mibevel.lib.view.ListSwipeRefreshLayout goalSetBrowserRefreshLayout;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null
     * until a model is set.
     */
    protected GoalSetBrowserViewModel mViewModel;

    public FragmentGoalsetBrowserGoalsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout goalSetBrowserErrorStatusLayout,
        android.widget.TextView goalSetBrowserErrorStatusTextView,
        androidx.recyclerview.widget.RecyclerView goalSetBrowserRecyclerView,
        org.mibevel.lib.view.ListSwipeRefreshLayout goalSetBrowserRefreshLayout) {
        // _localFieldCount is the number of observed values the subclass registers. The view
        // arguments are stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.goalSetBrowserErrorStatusLayout = goalSetBrowserErrorStatusLayout;
        this.goalSetBrowserErrorStatusTextView = goalSetBrowserErrorStatusTextView;
        this.goalSetBrowserRecyclerView = goalSetBrowserRecyclerView;
        this.goalSetBrowserRefreshLayout = goalSetBrowserRefreshLayout;
    }

    public abstract void setViewModel(GoalSetBrowserViewModel viewModel);

    public GoalSetBrowserViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentGoalsetBrowserGoalsetsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentGoalsetBrowserGoalsetsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goalset_browser_goalsets, root, attachToRoot, component);
    }

    public static FragmentGoalsetBrowserGoalsetsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, so the new root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentGoalsetBrowserGoalsetsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentGoalsetBrowserGoalsetsBinding>inflateInternal(inflater, R.layout.fragment_goalset_browser_goalsets, null, false, component);
    }

    public static FragmentGoalsetBrowserGoalsetsBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGoalsetBrowserGoalsetsBinding bind(View view,
            Object component) {
        // The layout id passed here decides which binding class ViewDataBinding.bind creates; the
        // view is expected to be the root of that layout.
        return (FragmentGoalsetBrowserGoalsetsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goalset_browser_goalsets);
    }
}
