/*
 * View binding for advertising_layout: a LinearLayout root with one FrameLayout child,
 * adViewContainer. inflate always inflates detached and attaches afterwards when asked; both
 * overloads end in bind, which looks the child up and, if it is not found, reports the id and
 * returns null.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ErrorHandler;

import org.mibevel.R;

import androidx.viewbinding.ViewBinding;

import app.net.ssl.ViewFinder;

public final class AdvertisingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  private AdvertisingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.advertising_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block means the lookup returned null; id still names the view that was sought,
    // for the report below.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewFinder.findRequiredView(R.id.adViewContainer, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      return new AdvertisingLayoutBinding((LinearLayout) rootView, adViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
