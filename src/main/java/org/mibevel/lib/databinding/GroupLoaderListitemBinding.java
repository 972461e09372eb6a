/*
 * Wraps the group_loader_listitem layout in a view binding whose root LinearLayout is also exposed
 * as the public groupLoaderListitem field. inflate builds the view and passes it to bind, which
 * creates the wrapper.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class GroupLoaderListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout groupLoaderListitem;

  private GroupLoaderListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLoaderListitem) {
    this.rootView = rootView;
    this.groupLoaderListitem = groupLoaderListitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLoaderListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLoaderListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps the layout parameters taken from
    // parent, and returns the inflated root.
    View root = inflater.inflate(R.layout.group_loader_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLoaderListitemBinding bind(@NonNull View rootView) {
    // A null root is reported by name to ErrorHandler and gives null instead of a binding.
    if (rootView == null) {
      ErrorHandler.reportNullParameter("rootView");
      return null;
    }

    // The root is itself this view, so no child lookup is made; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout groupLoaderListitem = (LinearLayout) rootView;

    return new GroupLoaderListitemBinding((LinearLayout) rootView, groupLoaderListitem);
  }
}
