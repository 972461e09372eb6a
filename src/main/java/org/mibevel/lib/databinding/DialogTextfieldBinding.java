package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the edit text and its length indicator for the dialog_textfield layout. The root is a
 * ScrollView.
 */
public final class DialogTextfieldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText dialogTextfieldEdittext;

  @NonNull
  public final TextView dialogTextfieldLengthIndicator;

  private DialogTextfieldBinding(@NonNull ScrollView rootView,
      @NonNull EditText dialogTextfieldEdittext,
      @NonNull TextView dialogTextfieldLengthIndicator) {
    this.rootView = rootView;
    this.dialogTextfieldEdittext = dialogTextfieldEdittext;
    this.dialogTextfieldLengthIndicator = dialogTextfieldLengthIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_textfield, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextfieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id tracks the current lookup, so the error names the first missing view.
    missingId: {
      id = R.ViewIds.dialog_textfield_edittext;
      EditText dialogTextfieldEdittext = (EditText) ViewFinder.find(R.ViewIds.dialog_textfield_edittext, rootView);
      if (dialogTextfieldEdittext == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_textfield_length_indicator;
      TextView dialogTextfieldLengthIndicator = (TextView) ViewFinder.find(R.ViewIds.dialog_textfield_length_indicator, rootView);
      if (dialogTextfieldLengthIndicator == null) {
        break missingId;
      }

      // The root must be a ScrollView and each view must match its cast, or a ClassCastException
      // is thrown.
      return new DialogTextfieldBinding((ScrollView) rootView, dialogTextfieldEdittext,
          dialogTextfieldLengthIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.error("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
