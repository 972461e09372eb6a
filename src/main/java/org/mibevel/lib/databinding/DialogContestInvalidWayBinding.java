/*
 * View binding for dialog_contest_invalid_way: a ScrollView root holding two TextViews, a link and
 * a reason. inflate creates the root detached and attaches it if asked. bind looks both children
 * up with ViewFinder.findRequiredView and builds the binding only when both are found; otherwise
 * it reports the id that was not found and returns null.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ErrorHandler;

import org.mibevel.R;

import androidx.viewbinding.ViewBinding;

import app.net.ssl.ViewFinder;

public final class DialogContestInvalidWayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogContestInvalidWayLink;

  @NonNull
  public final TextView dialogContestInvalidWayReason;

  private DialogContestInvalidWayBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogContestInvalidWayLink,
      @NonNull TextView dialogContestInvalidWayReason) {
    this.rootView = rootView;
    this.dialogContestInvalidWayLink = dialogContestInvalidWayLink;
    this.dialogContestInvalidWayReason = dialogContestInvalidWayReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestInvalidWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestInvalidWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the ScrollView root is what comes back; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contest_invalid_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestInvalidWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a failure reports the first view not found. Example:
      // link found, reason not found, so id holds the reason's id when the block is left.
      id = R.id.dialog_contest_invalid_way_link;
      TextView dialogContestInvalidWayLink = (TextView) ViewFinder.findRequiredView(R.id.dialog_contest_invalid_way_link, rootView);
      if (dialogContestInvalidWayLink == null) {
        break missingId;
      }

      id = R.id.dialog_contest_invalid_way_reason;
      TextView dialogContestInvalidWayReason = (TextView) ViewFinder.findRequiredView(R.id.dialog_contest_invalid_way_reason, rootView);
      if (dialogContestInvalidWayReason == null) {
        break missingId;
      }

      return new DialogContestInvalidWayBinding((ScrollView) rootView, dialogContestInvalidWayLink,
          dialogContestInvalidWayReason);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
