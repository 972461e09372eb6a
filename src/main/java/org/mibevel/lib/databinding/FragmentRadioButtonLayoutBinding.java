/*
 * Gives typed access to a LinearLayout holding a radio button and a title text, without any data
 * binding variables. inflate always inflates detached and adds the view to the parent itself when
 * asked; bind then looks up both children and builds the binding. If a child is missing, bind
 * reports the missing resource name through ErrorHandler and returns null instead of throwing.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

import org.mibevel.R;

public final class FragmentRadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton profileRadioButton;

  @NonNull
  public final TextView radioButtonTitle;

  private FragmentRadioButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton profileRadioButton, @NonNull TextView radioButtonTitle) {
    this.rootView = rootView;
    this.profileRadioButton = profileRadioButton;
    this.radioButtonTitle = radioButtonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and adds the view below, so in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so when a lookup yields null and breaks out of the
    // block, the message below names that view. The checks run in order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.profile_radio_button;
      RadioButton profileRadioButton = (RadioButton) ViewFinder.findRequiredView(R.id.profile_radio_button, rootView);
      if (profileRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_title;
      TextView radioButtonTitle = (TextView) ViewFinder.findRequiredView(R.id.radio_button_title, rootView);
      if (radioButtonTitle == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout.
      return new FragmentRadioButtonLayoutBinding((LinearLayout) rootView, profileRadioButton,
          radioButtonTitle);
    }
    // Reached only through a break; the method reports and returns null, so callers must be ready
    // for a null result.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
