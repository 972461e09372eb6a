/*
 * Declares the typed view fields for the goal set edit list item layout, which are a delete button
 * and two text views, plus static ways to obtain an instance. The inflate overloads hand the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads hand an already inflated view
 * to ViewDataBinding.bind. In both cases the library builds the concrete subclass that fills these
 * fields. Each overload without a component argument forwards to its deprecated counterpart with a
 * null component.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemGoalSetEditGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton goalSetEditListItemDeleteButton;

  @NonNull
  public final TextView goalSetEditListItemSubTitleTextView;

  @NonNull
  public final TextView goalSetEditListItemTitleTextView;

  /**
   * Subclasses pass in views they have already located in the inflated tree. The fields are final,
   * so each binding keeps the same views for its whole lifetime.
   */
  protected ListItemGoalSetEditGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton goalSetEditListItemDeleteButton, TextView goalSetEditListItemSubTitleTextView,
      TextView goalSetEditListItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSetEditListItemDeleteButton = goalSetEditListItemDeleteButton;
    this.goalSetEditListItemSubTitleTextView = goalSetEditListItemSubTitleTextView;
    this.goalSetEditListItemTitleTextView = goalSetEditListItemTitleTextView;
  }

  @NonNull
  public static ListItemGoalSetEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemGoalSetEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_goal_set_edit_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGoalSetEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemGoalSetEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is not attached and the caller must add it to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_goal_set_edit_goal, null, false, component);
  }

  public static ListItemGoalSetEditGoalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemGoalSetEditGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the list_item_goal_set_edit_goal layout, because the library builds
    // the binding for that layout id and the result is cast to this type.
    return (ListItemGoalSetEditGoalBinding)bind(component, view, R.layout.list_item_goal_set_edit_goal);
  }
}
