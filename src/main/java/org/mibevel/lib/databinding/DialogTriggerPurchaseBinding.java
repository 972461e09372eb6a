package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the single checkbox of the dialog_trigger_purchase layout. The root is a FrameLayout.
 */
public final class DialogTriggerPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox dialogTriggerPurchaseCheckbox;

  private DialogTriggerPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox dialogTriggerPurchaseCheckbox) {
    this.rootView = rootView;
    this.dialogTriggerPurchaseCheckbox = dialogTriggerPurchaseCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTriggerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTriggerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_trigger_purchase, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTriggerPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.ViewIds.dialog_trigger_purchase_checkbox;
      CheckBox dialogTriggerPurchaseCheckbox = (CheckBox) ViewFinder.find(R.ViewIds.dialog_trigger_purchase_checkbox, rootView);
      if (dialogTriggerPurchaseCheckbox == null) {
        break missingId;
      }

      // The root must be a FrameLayout and the checkbox must match its cast, or a
      // ClassCastException is thrown.
      return new DialogTriggerPurchaseBinding((FrameLayout) rootView, dialogTriggerPurchaseCheckbox
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.error("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
