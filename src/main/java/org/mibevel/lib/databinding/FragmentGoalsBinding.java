/*
 * Declares the goals screen binding, with public final references to a ComposeView and a loading
 * ProgressBar and a GoalSetBrowserViewModel held for a subclass. Static inflate and bind overloads
 * build or attach the binding for the fragment_goals layout. The shorter overloads forward to the
 * deprecated ones with a null component.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalSetBrowserViewModel;

import org.mibevel.R;

public abstract class FragmentGoalsBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final ProgressBar fragmentGoalsLoadingProgressBar;
    /**
     * Set by the implementing class through setViewModel; getViewModel returns it, and it is null
     * before that.
     */
    protected GoalSetBrowserViewModel mViewModel;

    public FragmentGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
        , ProgressBar fragmentGoalsLoadingProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.fragmentGoalsLoadingProgressBar = fragmentGoalsLoadingProgressBar;
    }
    public static FragmentGoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentGoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, root, attachToRoot, component);
    }
    public static FragmentGoalsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, leaving attachment to the caller.
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentGoalsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, null, false, component);
    }
    public static FragmentGoalsBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentGoalsBinding bind(View view, Object component) {
        // Relies on the view being inflated from fragment_goals for the cast to hold.
        return (FragmentGoalsBinding)bind(component, view, R.layout.fragment_goals);
    }

    public abstract void setViewModel(GoalSetBrowserViewModel viewModel);
    public GoalSetBrowserViewModel getViewModel() {
        return mViewModel;
    }
}
