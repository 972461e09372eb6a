/*
 * Holds typed references to the six views of the list_item_contest_ranking_type layout: a
 * ConstraintLayout item, rank, statistics and title TextViews, and a thumbnail ImageView with its
 * background. Each inflate or bind overload without a binding component calls the matching
 * overload with null. That overload passes R.layout.list_item_contest_ranking_type to
 * ViewDataBinding to build the concrete instance. The view fields are final and are set once by
 * the protected constructor. Callers fill in the views directly, because no bindable variable is
 * declared here.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemContestRankingTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contestTypeListItem;

  @NonNull
  public final TextView rankingTypeRank;

  @NonNull
  public final TextView rankingTypeStatistics;

  @NonNull
  public final ImageView rankingTypeThumbnail;

  @NonNull
  public final ImageView rankingTypeThumbnailBackground;

  @NonNull
  public final TextView rankingTypeTitle;

  /**
   * Subclasses must pass the six views in the parameter order shown; two TextViews or two
   * ImageViews swapped here would compile but end up in the wrong fields.
   */
  protected ListItemContestRankingTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contestTypeListItem, TextView rankingTypeRank,
      TextView rankingTypeStatistics, ImageView rankingTypeThumbnail,
      ImageView rankingTypeThumbnailBackground, TextView rankingTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestTypeListItem = contestTypeListItem;
    this.rankingTypeRank = rankingTypeRank;
    this.rankingTypeStatistics = rankingTypeStatistics;
    this.rankingTypeThumbnail = rankingTypeThumbnail;
    this.rankingTypeThumbnailBackground = rankingTypeThumbnailBackground;
    this.rankingTypeTitle = rankingTypeTitle;
  }

  @NonNull
  public static ListItemContestRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false keep the created view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contest_ranking_type, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemContestRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the row is added to root; otherwise root, when non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the return type as this binding class.
    return ViewDataBinding.<ListItemContestRankingTypeBinding>inflateInternal(inflater, R.layout.list_item_contest_ranking_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemContestRankingTypeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from list_item_contest_ranking_type, because that layout id is passed
    // along for the lookup.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListItemContestRankingTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result to this class, so callers get typed access to the six views.
    return (ListItemContestRankingTypeBinding)bind(bindingComponent, view, R.layout.list_item_contest_ranking_type);
  }
}
