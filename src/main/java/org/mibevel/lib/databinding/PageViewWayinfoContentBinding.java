/*
 * Holds typed references to the eleven child views of the wayinfo content layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up each view by id one
 * at a time, in the order of its nested checks. A binding is made only when all eleven are found.
 * On the first absent view, bind reports that view's resource name through ErrorHandler and
 * returns null, and no later lookup runs.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.mibevel.R;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class PageViewWayinfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from wayinfo_center_image_view, the first id bind looks up; when it is missing, none of
   * the other ten views is searched.
   */
  @NonNull
  public final ImageView wayinfoCenterImageView;

  /**
   * Starts the first of two parallel groups (image, value, value layout, unit). The second group,
   * filled from the wayinfo_second_* ids, mirrors it field for field.
   */
  @NonNull
  public final ImageView wayinfoFirstImageView;

  @NonNull
  public final TextView wayinfoFirstValue;

  @NonNull
  public final RelativeLayout wayinfoFirstValueLayout;

  @NonNull
  public final TextView wayinfoFirstValueUnit;

  /**
   * Filled from wayinfo_progressbar, which is looked up sixth, after the whole first group.
   */
  @NonNull
  public final ProgressBar wayinfoProgressbar;

  @NonNull
  public final ImageView wayinfoSecondImageView;

  @NonNull
  public final TextView wayinfoSecondValue;

  @NonNull
  public final RelativeLayout wayinfoSecondValueLayout;

  @NonNull
  public final TextView wayinfoSecondValueUnit;

  /**
   * Filled from wayinfo_value_layout, the last lookup; it is searched for under the root, so it is
   * a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout wayinfoValueLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several arguments share a type (four TextViews, three ImageViews), so swapping two of them
   * would compile but bind the wrong views.
   */
  private PageViewWayinfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wayinfoCenterImageView, @NonNull ImageView wayinfoFirstImageView,
      @NonNull TextView wayinfoFirstValue, @NonNull RelativeLayout wayinfoFirstValueLayout,
      @NonNull TextView wayinfoFirstValueUnit, @NonNull ProgressBar wayinfoProgressbar,
      @NonNull ImageView wayinfoSecondImageView, @NonNull TextView wayinfoSecondValue,
      @NonNull RelativeLayout wayinfoSecondValueLayout, @NonNull TextView wayinfoSecondValueUnit,
      @NonNull ConstraintLayout wayinfoValueLayout) {
    this.rootView = rootView;
    this.wayinfoCenterImageView = wayinfoCenterImageView;
    this.wayinfoFirstImageView = wayinfoFirstImageView;
    this.wayinfoFirstValue = wayinfoFirstValue;
    this.wayinfoFirstValueLayout = wayinfoFirstValueLayout;
    this.wayinfoFirstValueUnit = wayinfoFirstValueUnit;
    this.wayinfoProgressbar = wayinfoProgressbar;
    this.wayinfoSecondImageView = wayinfoSecondImageView;
    this.wayinfoSecondValue = wayinfoSecondValue;
    this.wayinfoSecondValueLayout = wayinfoSecondValueLayout;
    this.wayinfoSecondValueUnit = wayinfoSecondValueUnit;
    this.wayinfoValueLayout = wayinfoValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewWayinfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewWayinfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params without attaching the view;
    // attachment happens below only when asked.
    View root = inflater.inflate(R.layout.page_view_wayinfo_content, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageViewWayinfoContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. For example, if wayinfo_first_value is absent,
    // the two image views have already been found, id holds R.id.wayinfo_first_value when control
    // leaves the block, and the remaining eight lookups never run.
    missingId: {
      id = R.id.wayinfo_center_image_view;
      ImageView wayinfoCenterImageView = (ImageView) ViewFinder.findRequiredView(id, rootView);
      if (wayinfoCenterImageView != null) {
        id = R.id.wayinfo_first_image_view;
        ImageView wayinfoFirstImageView = (ImageView) ViewFinder.findRequiredView(id, rootView);
        if (wayinfoFirstImageView != null) {
          id = R.id.wayinfo_first_value;
          TextView wayinfoFirstValue = (TextView) ViewFinder.findRequiredView(id, rootView);
          if (wayinfoFirstValue != null) {
            id = R.id.wayinfo_first_value_layout;
            RelativeLayout wayinfoFirstValueLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
            if (wayinfoFirstValueLayout != null) {
              id = R.id.wayinfo_first_value_unit;
              TextView wayinfoFirstValueUnit = (TextView) ViewFinder.findRequiredView(id, rootView);
              if (wayinfoFirstValueUnit != null) {
                id = R.id.wayinfo_progressbar;
                ProgressBar wayinfoProgressbar = (ProgressBar) ViewFinder.findRequiredView(id, rootView);
                if (wayinfoProgressbar != null) {
                  id = R.id.wayinfo_second_image_view;
                  ImageView wayinfoSecondImageView = (ImageView) ViewFinder.findRequiredView(id, rootView);
                  if (wayinfoSecondImageView != null) {
                    id = R.id.wayinfo_second_value;
                    TextView wayinfoSecondValue = (TextView) ViewFinder.findRequiredView(id, rootView);
                    if (wayinfoSecondValue != null) {
                      id = R.id.wayinfo_second_value_layout;
                      RelativeLayout wayinfoSecondValueLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
                      if (wayinfoSecondValueLayout != null) {
                        id = R.id.wayinfo_second_value_unit;
                        TextView wayinfoSecondValueUnit = (TextView) ViewFinder.findRequiredView(id, rootView);
                        if (wayinfoSecondValueUnit != null) {
                          id = R.id.wayinfo_value_layout;
                          ConstraintLayout wayinfoValueLayout = (ConstraintLayout) ViewFinder.findRequiredView(id, rootView);
                          if (wayinfoValueLayout != null) {
                            // The root must be a LinearLayout; any other type throws
                            // ClassCastException here.
                            return new PageViewWayinfoContentBinding((LinearLayout) rootView,
                                wayinfoCenterImageView, wayinfoFirstImageView, wayinfoFirstValue,
                                wayinfoFirstValueLayout, wayinfoFirstValueUnit, wayinfoProgressbar,
                                wayinfoSecondImageView, wayinfoSecondValue, wayinfoSecondValueLayout,
                                wayinfoSecondValueUnit, wayinfoValueLayout);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only by falling out of missingId, so id names the first view whose lookup returned
    // null; the caller then gets null rather than a binding.
    ErrorHandler.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
