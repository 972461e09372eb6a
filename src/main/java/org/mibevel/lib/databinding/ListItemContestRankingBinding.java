/*
 * Wraps a list_item_contest_ranking row (a RelativeLayout root) and its four TextViews: hint icon,
 * rank, title and value. It does not use the data binding runtime. inflate always inflates
 * detached and then optionally attaches the row before calling bind. bind resolves the four
 * TextViews in a fixed order and either builds the holder or throws, naming the first view it
 * could not find.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewLookup;

import org.mibevel.lib.R;

public final class ListItemContestRankingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRankingHintIcon;

  @NonNull
  public final TextView itemRankingRank;

  @NonNull
  public final TextView itemRankingTitle;

  @NonNull
  public final TextView itemRankingValue;

  private ListItemContestRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRankingHintIcon, @NonNull TextView itemRankingRank,
      @NonNull TextView itemRankingTitle, @NonNull TextView itemRankingValue) {
    this.rootView = rootView;
    this.itemRankingHintIcon = itemRankingHintIcon;
    this.itemRankingRank = itemRankingRank;
    this.itemRankingTitle = itemRankingTitle;
    this.itemRankingValue = itemRankingValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; the row is attached below only when requested.
    View root = inflater.inflate(R.layout.list_item_contest_ranking, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestRankingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookup order is hint icon, rank, title, value. For example, if the rank view is absent, id
    // holds R.id.item_ranking_rank when the block is left.
    missingId: {
      id = R.id.item_ranking_hint_icon;
      TextView itemRankingHintIcon = ViewLookup.findChildViewById(rootView, id);
      if (itemRankingHintIcon == null) {
        break missingId;
      }

      id = R.id.item_ranking_rank;
      TextView itemRankingRank = ViewLookup.findChildViewById(rootView, id);
      if (itemRankingRank == null) {
        break missingId;
      }

      id = R.id.item_ranking_title;
      TextView itemRankingTitle = ViewLookup.findChildViewById(rootView, id);
      if (itemRankingTitle == null) {
        break missingId;
      }

      // The value view is checked last, so it is reported only when the other three exist.
      id = R.id.item_ranking_value;
      TextView itemRankingValue = ViewLookup.findChildViewById(rootView, id);
      if (itemRankingValue == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new ListItemContestRankingBinding((RelativeLayout) rootView, itemRankingHintIcon,
          itemRankingRank, itemRankingTitle, itemRankingValue);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
