/*
 * Wraps a list_item_contest_member row (a RelativeLayout root) and five child views: details text,
 * status image, status plus text, name text and a team-status LinearLayout. It does not use the
 * data binding runtime. inflate always inflates detached and then optionally attaches the row
 * before calling bind. bind looks up the five children in a fixed order and stops at the first one
 * missing. It then throws a NullPointerException naming that resource, and no holder is built from
 * a partial set.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewLookup;

import org.mibevel.lib.R;

public final class ListItemContestMemberBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final ImageView itemMemberStatusImage;

  @NonNull
  public final TextView itemMemberStatusPlus;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final LinearLayout itemTeamStatusIcon;

  private ListItemContestMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDetails, @NonNull ImageView itemMemberStatusImage,
      @NonNull TextView itemMemberStatusPlus, @NonNull TextView itemNameText,
      @NonNull LinearLayout itemTeamStatusIcon) {
    this.rootView = rootView;
    this.itemDetails = itemDetails;
    this.itemMemberStatusImage = itemMemberStatusImage;
    this.itemMemberStatusPlus = itemMemberStatusPlus;
    this.itemNameText = itemNameText;
    this.itemTeamStatusIcon = itemTeamStatusIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from the parent without attaching it
    // yet.
    View root = inflater.inflate(R.layout.list_item_contest_member, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestMemberBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view. For example, if item_details and item_member_status_image are found but
    // item_member_status_plus is not, the message names item_member_status_plus.
    missingId: {
      id = R.id.item_details;
      TextView itemDetails = ViewLookup.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_member_status_image;
      ImageView itemMemberStatusImage = ViewLookup.findChildViewById(rootView, id);
      if (itemMemberStatusImage == null) {
        break missingId;
      }

      id = R.id.item_member_status_plus;
      TextView itemMemberStatusPlus = ViewLookup.findChildViewById(rootView, id);
      if (itemMemberStatusPlus == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = ViewLookup.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.item_team_status_icon;
      // The team-status view must be a LinearLayout; it is stored under that type in the holder.
      LinearLayout itemTeamStatusIcon = ViewLookup.findChildViewById(rootView, id);
      if (itemTeamStatusIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a RelativeLayout for this
      // cast.
      return new ListItemContestMemberBinding((RelativeLayout) rootView, itemDetails,
          itemMemberStatusImage, itemMemberStatusPlus, itemNameText, itemTeamStatusIcon);
    }
    // The id is turned into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
