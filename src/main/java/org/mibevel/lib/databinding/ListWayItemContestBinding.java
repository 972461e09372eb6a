/*
 * Wraps the contest variant of the way list item, exposing its root LinearLayout and five child
 * views: a SwitchCompat, a warning button, title and subtitle text views and a title container.
 * inflate inflates the layout without attaching it, adds it to the parent when asked, and then
 * calls bind. bind looks up each child by id through a_2.a in a fixed order and stops at the first
 * null result. It then throws a NullPointerException naming that id's resource, so a binding is
 * only built when all five lookups return a view.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import o4.a_2;

import org.mibevel.lib.R;

public final class ListWayItemContestBinding {
  /**
   * The layout root, returned by getRoot and kept private so callers reach children only through
   * the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat syncWayContestBtn;

  @NonNull
  public final ImageButton wayContestWarningButton;

  @NonNull
  public final TextView waySubtitle;

  @NonNull
  public final TextView wayTitle;

  @NonNull
  public final RelativeLayout wayTitleContainer;

  private ListWayItemContestBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat syncWayContestBtn, @NonNull ImageButton wayContestWarningButton,
      @NonNull TextView waySubtitle, @NonNull TextView wayTitle,
      @NonNull RelativeLayout wayTitleContainer) {
    this.rootView = rootView;
    this.syncWayContestBtn = syncWayContestBtn;
    this.wayContestWarningButton = wayContestWarningButton;
    this.waySubtitle = waySubtitle;
    this.wayTitle = wayTitle;
    this.wayTitleContainer = wayTitleContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWayItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWayItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so addView below can attach it by hand. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.list_way_item_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWayItemContestBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to the error below.
    int id;
    // Each step stores the id before its lookup, so after any break the id variable names the view
    // that was not found.
    missingId: {
      // Lookups run in the order switch, warning button, subtitle, title, container. If both title
      // views are missing, the error names way_subtitle, because it is checked first.
      id = R.id.sync_way_contest_btn;
      SwitchCompat syncWayContestBtn = (SwitchCompat) a_2.a(rootView, id);
      if (syncWayContestBtn == null) {
        break missingId;
      }

      id = R.id.way_contest_warning_button;
      ImageButton wayContestWarningButton = (ImageButton) a_2.a(rootView, id);
      if (wayContestWarningButton == null) {
        break missingId;
      }

      id = R.id.way_subtitle;
      TextView waySubtitle = (TextView) a_2.a(rootView, id);
      if (waySubtitle == null) {
        break missingId;
      }

      id = R.id.way_title;
      TextView wayTitle = (TextView) a_2.a(rootView, id);
      if (wayTitle == null) {
        break missingId;
      }

      id = R.id.way_title_container;
      RelativeLayout wayTitleContainer = (RelativeLayout) a_2.a(rootView, id);
      if (wayTitleContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast to LinearLayout throws a
      // ClassCastException if the root has another type.
      return new ListWayItemContestBinding((LinearLayout) rootView, syncWayContestBtn,
          wayContestWarningButton, waySubtitle, wayTitle, wayTitleContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This
    // resolves ids defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
