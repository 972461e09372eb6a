/*
 * View binding for chip_view, whose whole layout is a single Material Chip held as the root; there
 * are no child views to look up.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.log.ErrorHandler;

import org.mibevel.R;

import androidx.viewbinding.ViewBinding;

public final class ChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewBinding bind(@NonNull View rootView) {
    // Null is reported and returned; any other view is cast to Chip.
    if (rootView == null) {
      ErrorHandler.report("rootView");
      return null;
    }
    return new ChipViewBinding((Chip) rootView);
  }
}
