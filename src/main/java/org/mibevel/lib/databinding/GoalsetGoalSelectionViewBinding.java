/*
 * Declares the typed view holder for the goal-selection layout, exposing its tab layout and view
 * pager plus a bindable view-model slot. Static inflate overloads route through inflateInternal
 * with goalset_goal_selection_view and fill in DataBindingUtil's default component when none is
 * given. bind casts the binding found for an existing root view. A subclass implements
 * setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;
import org.mibevel.lib.view.tabs.MibevelTabLayout;

public abstract class GoalsetGoalSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final MibevelTabLayout goalSetGoalSelectionSlidingTabLayout;

  @NonNull
  public final ViewPager goalSetGoalSelectionViewPager;

  /**
   * Only setViewModel in a subclass writes this. getViewModel returns it as stored, which is null
   * until a model is set.
   */
  @Bindable
  protected GoalsetViewModel mViewModel;

  public GoalsetGoalSelectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MibevelTabLayout goalSetGoalSelectionSlidingTabLayout,
      ViewPager goalSetGoalSelectionViewPager) {
    // Both views are stored as given, and being final they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSetGoalSelectionSlidingTabLayout = goalSetGoalSelectionSlidingTabLayout;
    this.goalSetGoalSelectionViewPager = goalSetGoalSelectionViewPager;
  }

  public abstract void setViewModel(@Nullable GoalsetViewModel viewModel);

  @Nullable
  public GoalsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoalsetGoalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalsetGoalSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static GoalsetGoalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalsetGoalSelectionViewBinding>inflateInternal(inflater, R.layout.goalset_goal_selection_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static GoalsetGoalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply and the caller
    // must add the root itself.
    return ViewDataBinding.<GoalsetGoalSelectionViewBinding>inflateInternal(inflater, R.layout.goalset_goal_selection_view, null, false, component);
  }

  public static GoalsetGoalSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GoalsetGoalSelectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated goalset_goal_selection_view layout.
    return (GoalsetGoalSelectionViewBinding)bind(component, view, R.layout.goalset_goal_selection_view);
  }
}
