/*
 * Holds the item image of the list_item_contest_group_selection layout and the ContestGroup
 * variable that drives it. setGroup is left to the concrete subclass, which stores the value,
 * flags it dirty and schedules a rebind; getGroup returns the stored value. Each inflate or bind
 * overload without a binding component calls the matching overload with null. That overload passes
 * R.layout.list_item_contest_group_selection to ViewDataBinding to build the concrete instance.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

import contest.ContestGroup;

public abstract class ListItemContestGroupSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @Bindable
  protected ContestGroup mGroup;

  /**
   * Only the image view is exposed; other views of the layout are held by the subclass.
   */
  protected ListItemContestGroupSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  /**
   * A null group is allowed; the subclass then shows no name.
   */
  public abstract void setGroup(@Nullable ContestGroup group);

  @Nullable
  public ContestGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ListItemContestGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the row is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contest_group_selection, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemContestGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the row is added to root; otherwise root, when non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemContestGroupSelectionBinding>inflateInternal(inflater, R.layout.list_item_contest_group_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemContestGroupSelectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from list_item_contest_group_selection, because that layout id drives the
    // lookup.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestGroupSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemContestGroupSelectionBinding)bind(bindingComponent, view, R.layout.list_item_contest_group_selection);
  }
}
