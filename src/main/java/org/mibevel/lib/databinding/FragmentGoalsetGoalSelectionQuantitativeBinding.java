/*
 * Gives typed access to the views of the quantitative goal selection layout (a container layout,
 * an add button, a spinner, a seek bar and a value label) and carries a GoalsetViewModel variable
 * for data binding. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_goalset_goal_selection_quantitative, or from bind on a view that is already
 * inflated. Both routes end in the ViewDataBinding base class, which builds the concrete binding.
 * The view fields are fixed at construction, while the view model is stored by the abstract
 * setViewModel and read back through getViewModel.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;

public abstract class FragmentGoalsetGoalSelectionQuantitativeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRouteAba;

  @NonNull
  public final Button quantitativeGoalSelectionAddButton;

  @NonNull
  public final Spinner quantitativeGoalSelectionSpinner;

  @NonNull
  public final SeekBar quantitativeGoalSelectionValueSeekBar;

  @NonNull
  public final TextView quantitativeGoalSelectionValueTextView;

  /**
   * Holds the view model last passed to setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected GoalsetViewModel mViewModel;

  public FragmentGoalsetGoalSelectionQuantitativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRouteAba, Button quantitativeGoalSelectionAddButton,
      Spinner quantitativeGoalSelectionSpinner, SeekBar quantitativeGoalSelectionValueSeekBar,
      TextView quantitativeGoalSelectionValueTextView) {
    // _localFieldCount tells the base class how many observable fields this binding watches; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRouteAba = layoutRouteAba;
    this.quantitativeGoalSelectionAddButton = quantitativeGoalSelectionAddButton;
    this.quantitativeGoalSelectionSpinner = quantitativeGoalSelectionSpinner;
    this.quantitativeGoalSelectionValueSeekBar = quantitativeGoalSelectionValueSeekBar;
    this.quantitativeGoalSelectionValueTextView = quantitativeGoalSelectionValueTextView;
  }

  /**
   * Subclasses store the model in mViewModel so that getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable GoalsetViewModel viewModel);

  @Nullable
  public GoalsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoalsetGoalSelectionQuantitativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; only the parent
    // and attach settings vary between the two non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoalsetGoalSelectionQuantitativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsetGoalSelectionQuantitativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource through the data binding machinery and returns
    // the binding typed to this class; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<FragmentGoalsetGoalSelectionQuantitativeBinding>inflateInternal(inflater, R.layout.fragment_goalset_goal_selection_quantitative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsetGoalSelectionQuantitativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but always detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentGoalsetGoalSelectionQuantitativeBinding>inflateInternal(inflater, R.layout.fragment_goalset_goal_selection_quantitative, null, false, component);
  }

  public static FragmentGoalsetGoalSelectionQuantitativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalsetGoalSelectionQuantitativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class binds the view as this layout, then casts the
    // result to this class.
    return (FragmentGoalsetGoalSelectionQuantitativeBinding)bind(component, view, R.layout.fragment_goalset_goal_selection_quantitative);
  }
}
