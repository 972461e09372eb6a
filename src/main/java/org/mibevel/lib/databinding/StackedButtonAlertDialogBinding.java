package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

import org.mibevel.R;

/**
 * View binding for stacked_button_alert_dialog: a message and two buttons under a LinearLayout
 * root.
 */
public final class StackedButtonAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private StackedButtonAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackedButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackedButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because inflate with attach set returns the parent, while bind needs the
    // inflated root. attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.stacked_button_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackedButtonAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up, so a break always names the first one that is missing.
    missingId: {
      id = R.ViewIds.message;
      TextView message = ViewFinder.findView(R.ViewIds.message, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.negativeButton;
      Button negativeButton = ViewFinder.findView(R.ViewIds.negativeButton, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.ViewIds.positiveButton;
      Button positiveButton = ViewFinder.findView(R.ViewIds.positiveButton, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new StackedButtonAlertDialogBinding((LinearLayout) rootView, message, negativeButton,
          positiveButton);
    }
    // When a view is missing, its resource name is logged and null is returned instead of
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
