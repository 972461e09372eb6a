/*
 * Wraps the group_divider_teams layout, whose root is a LinearLayout, in a view binding with no
 * child view fields. inflate builds the view and passes it to bind, which casts the root and keeps
 * it for getRoot.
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

public final class GroupDividerTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupDividerTeamsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDividerTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDividerTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps the layout parameters taken from
    // parent, and returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.group_divider_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDividerTeamsBinding bind(@NonNull View rootView) {
    // A null root is reported by name to ErrorHandler and gives null instead of a binding.
    if (rootView == null) {
      ErrorHandler.reportNullParameter("rootView");
      return null;
    }
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new GroupDividerTeamsBinding((LinearLayout) rootView);
  }
}
