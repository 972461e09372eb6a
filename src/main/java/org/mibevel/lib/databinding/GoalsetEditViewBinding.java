/*
 * Declares the typed view holder for the goal-set edit layout: a final field for each view with an
 * id, a bindable view-model slot, and static factories. Every inflate overload ends in
 * inflateInternal with the goalset_edit_view layout. The bind overloads cast the binding found for
 * an existing view. Overloads that take no component fill in DataBindingUtil's default component.
 * A subclass supplies setViewModel and the mapping from inflated views to these fields, so the
 * fields are fixed once the constructor returns.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goalset2.GoalsetViewModel;

import com.google.android.material.chip.ChipGroup;

import org.mibevel.R;
import org.mibevel.lib.view.InformationFooterLinearLayout;

public abstract class GoalsetEditViewBinding extends ViewDataBinding {
  @NonNull
  public final Button editGoalSetAddGoalButton;

  @NonNull
  public final EditText editGoalSetDescriptionEditText;

  @NonNull
  public final LinearLayout editGoalSetDescriptionLayout;

  @NonNull
  public final ImageView editGoalSetGoalLogoImageView;

  @NonNull
  public final RecyclerView editGoalSetGoalsRecyclerView;

  @NonNull
  public final ChipGroup editGoalSetSearchTagsChipGroup;

  @NonNull
  public final EditText editGoalSetSearchTagsEditText;

  @NonNull
  public final LinearLayout editGoalSetTagsLayout;

  @NonNull
  public final ComposeView editGoalSetTimespanComposeView;

  @NonNull
  public final InformationFooterLinearLayout editGoalSetTimespanInfo;

  @NonNull
  public final LinearLayout editGoalSetTitleLayout;

  @NonNull
  public final EditText editGoalSetTitleTextView;

  @NonNull
  public final ComposeView editGoalSetVisibilityComposeView;

  /**
   * Written only through the subclass's setViewModel, which notifies property id 3 when it
   * changes. getViewModel reads it back, and it is null until a model is set.
   */
  @Bindable
  protected GoalsetViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed order that a subclass constructor must match exactly;
   * swapping two views of the same type would compile but bind the wrong widget. The edit subclass
   * passes 0 for _localFieldCount, meaning it tracks no observable fields.
   */
  public GoalsetEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editGoalSetAddGoalButton, EditText editGoalSetDescriptionEditText,
      LinearLayout editGoalSetDescriptionLayout, ImageView editGoalSetGoalLogoImageView,
      RecyclerView editGoalSetGoalsRecyclerView, ChipGroup editGoalSetSearchTagsChipGroup,
      EditText editGoalSetSearchTagsEditText, LinearLayout editGoalSetTagsLayout,
      ComposeView editGoalSetTimespanComposeView,
      InformationFooterLinearLayout editGoalSetTimespanInfo, LinearLayout editGoalSetTitleLayout,
      EditText editGoalSetTitleTextView, ComposeView editGoalSetVisibilityComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here. Being final, the references cannot be swapped later, so code
    // that keeps a field sees the same widget for the binding's whole life.
    this.editGoalSetAddGoalButton = editGoalSetAddGoalButton;
    this.editGoalSetDescriptionEditText = editGoalSetDescriptionEditText;
    this.editGoalSetDescriptionLayout = editGoalSetDescriptionLayout;
    this.editGoalSetGoalLogoImageView = editGoalSetGoalLogoImageView;
    this.editGoalSetGoalsRecyclerView = editGoalSetGoalsRecyclerView;
    this.editGoalSetSearchTagsChipGroup = editGoalSetSearchTagsChipGroup;
    this.editGoalSetSearchTagsEditText = editGoalSetSearchTagsEditText;
    this.editGoalSetTagsLayout = editGoalSetTagsLayout;
    this.editGoalSetTimespanComposeView = editGoalSetTimespanComposeView;
    this.editGoalSetTimespanInfo = editGoalSetTimespanInfo;
    this.editGoalSetTitleLayout = editGoalSetTitleLayout;
    this.editGoalSetTitleTextView = editGoalSetTitleTextView;
    this.editGoalSetVisibilityComposeView = editGoalSetVisibilityComposeView;
  }

  public abstract void setViewModel(@Nullable GoalsetViewModel viewModel);

  @Nullable
  public GoalsetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoalsetEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalsetEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static GoalsetEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so the returned binding always matches goalset_edit_view. When a
    // root is given, LayoutInflater uses it for layout params even if attachToRoot is false.
    return ViewDataBinding.<GoalsetEditViewBinding>inflateInternal(inflater, R.layout.goalset_edit_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static GoalsetEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalsetEditViewBinding>inflateInternal(inflater, R.layout.goalset_edit_view, null, false, component);
  }

  public static GoalsetEditViewBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the two-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GoalsetEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated goalset_edit_view layout.
    return (GoalsetEditViewBinding)bind(component, view, R.layout.goalset_edit_view);
  }
}
