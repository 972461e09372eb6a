package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of the dialog_contest_quartet layout, found once in bind so
 * callers need no lookups of their own. Every field is set only by the private constructor, and
 * only bind calls it.
 */
public final class DialogContestQuartetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quartetClose;

  @NonNull
  public final ScrollView quartetDescriptionScrollView;

  @NonNull
  public final TextView quartetDescriptionText;

  @NonNull
  public final ComposeView quartetDetailedRankingComposeView;

  @NonNull
  public final TextView quartetPersonalRoutesDescription;

  /**
   * A nested binding rather than a view, so the divider's own views are reached through it.
   */
  @NonNull
  public final GroupDividerLineBinding quartetPersonalRoutesDivider;

  @NonNull
  public final ProgressBar quartetProgressBar;

  @NonNull
  public final AppCompatTextView quartetTitle;

  @NonNull
  public final TextView quartetToplevelTimeperiodHint;

  @NonNull
  public final TextView quartetToplevelTimeperiodText;

  @NonNull
  public final ImageButton quartetWeblink;

  private DialogContestQuartetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView quartetClose, @NonNull ScrollView quartetDescriptionScrollView,
      @NonNull TextView quartetDescriptionText,
      @NonNull ComposeView quartetDetailedRankingComposeView,
      @NonNull TextView quartetPersonalRoutesDescription,
      @NonNull GroupDividerLineBinding quartetPersonalRoutesDivider,
      @NonNull ProgressBar quartetProgressBar, @NonNull AppCompatTextView quartetTitle,
      @NonNull TextView quartetToplevelTimeperiodHint,
      @NonNull TextView quartetToplevelTimeperiodText, @NonNull ImageButton quartetWeblink) {
    this.rootView = rootView;
    this.quartetClose = quartetClose;
    this.quartetDescriptionScrollView = quartetDescriptionScrollView;
    this.quartetDescriptionText = quartetDescriptionText;
    this.quartetDetailedRankingComposeView = quartetDetailedRankingComposeView;
    this.quartetPersonalRoutesDescription = quartetPersonalRoutesDescription;
    this.quartetPersonalRoutesDivider = quartetPersonalRoutesDivider;
    this.quartetProgressBar = quartetProgressBar;
    this.quartetTitle = quartetTitle;
    this.quartetToplevelTimeperiodHint = quartetToplevelTimeperiodHint;
    this.quartetToplevelTimeperiodText = quartetToplevelTimeperiodText;
    this.quartetWeblink = quartetWeblink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestQuartetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestQuartetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind expects.
    // Attaching is then done by hand. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_contest_quartet, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestQuartetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the current lookup, so after a break it names the first view not
    // found. Views after that one are not looked up.
    missingId: {
      id = R.ViewIds.quartet_close;
      ImageView quartetClose = (ImageView) ViewFinder.find(R.ViewIds.quartet_close, rootView);
      if (quartetClose == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_description_scroll_view;
      ScrollView quartetDescriptionScrollView = (ScrollView) ViewFinder.find(R.ViewIds.quartet_description_scroll_view, rootView);
      if (quartetDescriptionScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_description_text;
      TextView quartetDescriptionText = (TextView) ViewFinder.find(R.ViewIds.quartet_description_text, rootView);
      if (quartetDescriptionText == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_detailed_ranking_compose_view;
      ComposeView quartetDetailedRankingComposeView = (ComposeView) ViewFinder.find(R.ViewIds.quartet_detailed_ranking_compose_view, rootView);
      if (quartetDetailedRankingComposeView == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_personal_routes_description;
      TextView quartetPersonalRoutesDescription = (TextView) ViewFinder.find(R.ViewIds.quartet_personal_routes_description, rootView);
      if (quartetPersonalRoutesDescription == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_personal_routes_divider;
      // Looked up as a plain View because GroupDividerLineBinding.bind wraps it next.
      View quartetPersonalRoutesDivider = ViewFinder.find(R.ViewIds.quartet_personal_routes_divider, rootView);
      if (quartetPersonalRoutesDivider == null) {
        break missingId;
      }
      GroupDividerLineBinding binding_quartetPersonalRoutesDivider = GroupDividerLineBinding.bind(quartetPersonalRoutesDivider);

      id = R.ViewIds.quartet_progress_bar;
      ProgressBar quartetProgressBar = (ProgressBar) ViewFinder.find(R.ViewIds.quartet_progress_bar, rootView);
      if (quartetProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_title;
      AppCompatTextView quartetTitle = (AppCompatTextView) ViewFinder.find(R.ViewIds.quartet_title, rootView);
      if (quartetTitle == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_toplevel_timeperiod_hint;
      TextView quartetToplevelTimeperiodHint = (TextView) ViewFinder.find(R.ViewIds.quartet_toplevel_timeperiod_hint, rootView);
      if (quartetToplevelTimeperiodHint == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_toplevel_timeperiod_text;
      TextView quartetToplevelTimeperiodText = (TextView) ViewFinder.find(R.ViewIds.quartet_toplevel_timeperiod_text, rootView);
      if (quartetToplevelTimeperiodText == null) {
        break missingId;
      }

      id = R.ViewIds.quartet_weblink;
      ImageButton quartetWeblink = (ImageButton) ViewFinder.find(R.ViewIds.quartet_weblink, rootView);
      if (quartetWeblink == null) {
        break missingId;
      }

      // The root must be a RelativeLayout and each found view must match its cast, or a
      // ClassCastException is thrown.
      return new DialogContestQuartetBinding((RelativeLayout) rootView, quartetClose,
          quartetDescriptionScrollView, quartetDescriptionText, quartetDetailedRankingComposeView,
          quartetPersonalRoutesDescription, binding_quartetPersonalRoutesDivider,
          quartetProgressBar, quartetTitle, quartetToplevelTimeperiodHint,
          quartetToplevelTimeperiodText, quartetWeblink);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.error("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
