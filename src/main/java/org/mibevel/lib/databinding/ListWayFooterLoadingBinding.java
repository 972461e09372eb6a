/*
 * Wraps the loading footer layout, whose root is a LinearLayout with no child views referenced
 * here. It offers inflate and bind factories that hand back that root.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.lib.R;

public final class ListWayFooterLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListWayFooterLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWayFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWayFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView afterwards, so parent still supplies layout
    // parameters. With attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_way_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWayFooterLoadingBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation does not stop a null argument at run time. A view
    // that is not a LinearLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListWayFooterLoadingBinding((LinearLayout) rootView);
  }
}
