/*
 * Wraps a custom ranking tab layout whose root LinearLayout holds an ImageView and a TextView.
 * inflate builds R.layout.tablayout_custom_ranking_tab and passes the root to bind. bind finds the
 * image and then the text with ViewFinder.findChildView. On the first null it logs the missing
 * id's resource name through ErrorHandler and returns null instead of a binding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mibevel.R;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class TablayoutCustomRankingTabBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabimage;

  @NonNull
  public final TextView tabtext;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout titletab;

  private TablayoutCustomRankingTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabimage, @NonNull TextView tabtext, @NonNull LinearLayout titletab) {
    this.rootView = rootView;
    this.tabimage = tabimage;
    this.tabtext = tabtext;
    this.titletab = titletab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCustomRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCustomRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tablayout_custom_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCustomRankingTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if only the text view is missing the log names
    // R.id.tabtext.
    missingId: {
      id = R.id.tabimage;
      ImageView tabimage = (ImageView) ViewFinder.findChildView(R.id.tabimage, rootView);
      if (tabimage == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = (TextView) ViewFinder.findChildView(R.id.tabtext, rootView);
      if (tabtext == null) {
        break missingId;
      }

      // No lookup is needed because titletab is the root itself; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout titletab = (LinearLayout) rootView;

      return new TablayoutCustomRankingTabBinding((LinearLayout) rootView, tabimage, tabtext,
          titletab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHandler.log("Missing required view with ID: " + missingId);    return null;
  }
}
