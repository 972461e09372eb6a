/*
 * Declares public handles for the goal selection location form and its LocationViewModel slot,
 * plus static inflate and bind factories for the fragment_goalset_goal_selection_location layout.
 * A concrete subclass passes the mapped views into the constructor and sets mViewModel. Callers
 * reach the views through the final fields and the model through getViewModel.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.goalset2.LocationViewModel;

import org.mibevel.R;

public abstract class FragmentGoalsetGoalSelectionLocationBinding extends ViewDataBinding {

    public final android.widget.Button selectGoalAddGoalButton;
    public final android.widget.LinearLayout selectGoalLocationLayout;
    public final android.widget.TextView selectGoalLocationSubtitle;
    public final android.widget.TextView selectGoalLocationTitle;
    public final android.widget.LinearLayout selectGoalTitleLayout;
    public final android.widget.EditText selectGoalTitleTextView;
    /**
     * Set only by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
     * before any model is set.
     */
    protected LocationViewModel mViewModel;

    public FragmentGoalsetGoalSelectionLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button selectGoalAddGoalButton,
        android.widget.LinearLayout selectGoalLocationLayout,
        android.widget.TextView selectGoalLocationSubtitle,
        android.widget.TextView selectGoalLocationTitle,
        android.widget.LinearLayout selectGoalTitleLayout,
        android.widget.EditText selectGoalTitleTextView) {
        // Stores the views exactly as passed, with no null checks here.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectGoalAddGoalButton = selectGoalAddGoalButton;
        this.selectGoalLocationLayout = selectGoalLocationLayout;
        this.selectGoalLocationSubtitle = selectGoalLocationSubtitle;
        this.selectGoalLocationTitle = selectGoalLocationTitle;
        this.selectGoalTitleLayout = selectGoalTitleLayout;
        this.selectGoalTitleTextView = selectGoalTitleTextView;
    }

    public abstract void setViewModel(LocationViewModel viewModel);

    public LocationViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentGoalsetGoalSelectionLocationBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentGoalsetGoalSelectionLocationBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When root is given it serves as the parent for inflation, and attachToRoot decides
        // whether the new view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goalset_goal_selection_location, root, attachToRoot, component);
    }

    public static FragmentGoalsetGoalSelectionLocationBinding inflate(
            LayoutInflater inflater) {
        // Inflates with no parent and no component, so the new root is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentGoalsetGoalSelectionLocationBinding inflate(
            LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentGoalsetGoalSelectionLocationBinding>inflateInternal(inflater, R.layout.fragment_goalset_goal_selection_location, null, false, component);
    }

    public static FragmentGoalsetGoalSelectionLocationBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGoalsetGoalSelectionLocationBinding bind(View view,
            Object component) {
        // The layout id passed here, not the view itself, decides which binding class is created;
        // the view is expected to be the root of that layout.
        return (FragmentGoalsetGoalSelectionLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goalset_goal_selection_location);
    }
}
