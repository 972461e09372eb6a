/*
 * Exposes the GridLayout of the goal set logo picker layout and a GoalsetViewModel variable for
 * data binding. The inflate overloads and bind resolve R.layout.fragment_goalset_logo_picker
 * through ViewDataBinding, which builds the concrete binding. The grid reference is fixed at
 * construction, and the view model lives in mViewModel, written by the subclass's setViewModel and
 * read by getViewModel.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;

public abstract class FragmentGoalsetLogoPickerBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout editGoalSetLogoPickerLayout;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected GoalsetViewModel mViewModel;

  public FragmentGoalsetLogoPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout editGoalSetLogoPickerLayout) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.editGoalSetLogoPickerLayout = editGoalSetLogoPickerLayout;
  }

  public abstract void setViewModel(@Nullable GoalsetViewModel viewModel);

  @Nullable
  public GoalsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoalsetLogoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the two non-deprecated overloads differ only in the
    // parent and attach settings they pass on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoalsetLogoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsetLogoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentGoalsetLogoPickerBinding>inflateInternal(inflater, R.layout.fragment_goalset_logo_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsetLogoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent is given, so the layout parameters of the layout's root element
    // have no container to apply to.
    return ViewDataBinding.<FragmentGoalsetLogoPickerBinding>inflateInternal(inflater, R.layout.fragment_goalset_logo_picker, null, false, component);
  }

  public static FragmentGoalsetLogoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalsetLogoPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (FragmentGoalsetLogoPickerBinding)bind(component, view, R.layout.fragment_goalset_logo_picker);
  }
}
