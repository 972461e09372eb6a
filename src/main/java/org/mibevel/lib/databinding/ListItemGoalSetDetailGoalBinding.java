// Generated-form: data binding base class for layout list_item_goal_set_detail_goal.
package org.mibevel.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a goal row's views: three text views and one image view, each set once in the
 * constructor and read through final public fields.
 */
public abstract class ListItemGoalSetDetailGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalSetDetailListItemTextView;

  @NonNull
  public final ImageView goalSetDetailListItemImageView;

  @NonNull
  public final TextView goalSetDetailListItemSubTitleTextView;

  @NonNull
  public final TextView goalSetDetailListItemTitleTextView;

  /**
   * Order matters: three TextView arguments sit around the ImageView, so swapping two of them
   * still compiles but puts the wrong view in a field.
   */
  protected ListItemGoalSetDetailGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goalSetDetailListItemTextView,
      ImageView goalSetDetailListItemImageView, TextView goalSetDetailListItemSubTitleTextView,
      TextView goalSetDetailListItemTitleTextView) {
    // ViewDataBinding receives the root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSetDetailListItemTextView = goalSetDetailListItemTextView;
    this.goalSetDetailListItemImageView = goalSetDetailListItemImageView;
    this.goalSetDetailListItemSubTitleTextView = goalSetDetailListItemSubTitleTextView;
    this.goalSetDetailListItemTitleTextView = goalSetDetailListItemTitleTextView;
  }
}
