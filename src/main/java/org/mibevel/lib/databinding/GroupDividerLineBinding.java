/*
 * Wraps the group_divider_line layout in a view binding that keeps only its root, which may be any
 * View. inflate builds the view and passes it to bind, which stores it for getRoot.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class GroupDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GroupDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps the layout parameters taken from
    // parent, and returns the inflated root.
    View root = inflater.inflate(R.layout.group_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDividerLineBinding bind(@NonNull View rootView) {
    // A null root is reported by name to ErrorHandler and gives null.
    if (rootView == null) {
      ErrorHandler.reportNullParameter("rootView");
      return null;
    }
    // There is no cast, so a root of any View type is accepted.
    return new GroupDividerLineBinding(rootView);
  }
}
