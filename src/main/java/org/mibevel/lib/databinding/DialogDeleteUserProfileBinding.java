package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the cancel and submit buttons and the switchConfirm view of dialog_delete_user_profile.
 * They are found once in bind, and the root is a LinearLayout.
 */
public final class DialogDeleteUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogDeleteUserProfileCancel;

  @NonNull
  public final AppCompatButton dialogDeleteUserProfileSubmit;

  @NonNull
  public final ComposeView switchConfirm;

  private DialogDeleteUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogDeleteUserProfileCancel,
      @NonNull AppCompatButton dialogDeleteUserProfileSubmit, @NonNull ComposeView switchConfirm) {
    this.rootView = rootView;
    this.dialogDeleteUserProfileCancel = dialogDeleteUserProfileCancel;
    this.dialogDeleteUserProfileSubmit = dialogDeleteUserProfileSubmit;
    this.switchConfirm = switchConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_delete_user_profile, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id tracks the current lookup, so the error names the first missing view. Views after it are
    // not looked up.
    missingId: {
      id = R.ViewIds.dialogDeleteUserProfileCancel;
      AppCompatButton dialogDeleteUserProfileCancel = (AppCompatButton) ViewFinder.find(R.ViewIds.dialogDeleteUserProfileCancel, rootView);
      if (dialogDeleteUserProfileCancel == null) {
        break missingId;
      }

      id = R.ViewIds.dialogDeleteUserProfileSubmit;
      AppCompatButton dialogDeleteUserProfileSubmit = (AppCompatButton) ViewFinder.find(R.ViewIds.dialogDeleteUserProfileSubmit, rootView);
      if (dialogDeleteUserProfileSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.switchConfirm;
      ComposeView switchConfirm = (ComposeView) ViewFinder.find(R.ViewIds.switchConfirm, rootView);
      if (switchConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout and each view must match its cast, or a ClassCastException
      // is thrown.
      return new DialogDeleteUserProfileBinding((LinearLayout) rootView, dialogDeleteUserProfileCancel,
          dialogDeleteUserProfileSubmit, switchConfirm);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.error("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
