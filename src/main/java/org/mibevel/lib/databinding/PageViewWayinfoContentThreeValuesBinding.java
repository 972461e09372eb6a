/*
 * Holds typed references to the fourteen child views of the three-value wayinfo content layout,
 * whose root is a LinearLayout. There are three parallel groups of logo, value, value layout and
 * unit, plus a values layout and a progress bar. inflate builds the tree and passes it to bind,
 * which looks up each view by id in a fixed nested order. A binding is made only when all fourteen
 * are found. On the first absent view, bind reports that view's resource name through ErrorHandler
 * and returns null, skipping every later lookup.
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

import org.mibevel.R;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class PageViewWayinfoContentThreeValuesBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the view it is given to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts the first group (logo, value, value layout, unit) from the wayinfo_three_values_first_*
   * ids. These four are the first lookups in bind, so a missing first logo stops the search at
   * once.
   */
  @NonNull
  public final ImageView wayinfoThreeValuesFirstLogo;

  @NonNull
  public final TextView wayinfoThreeValuesFirstValue;

  @NonNull
  public final RelativeLayout wayinfoThreeValuesFirstValueLayout;

  @NonNull
  public final TextView wayinfoThreeValuesFirstValueUnit;

  /**
   * Filled from wayinfo_three_values_layout, a LinearLayout found under the root and separate from
   * rootView. It is looked up fifth, between the first and second groups.
   */
  @NonNull
  public final LinearLayout wayinfoThreeValuesLayout;

  /**
   * Filled from wayinfo_three_values_progressbar, the sixth lookup.
   */
  @NonNull
  public final ProgressBar wayinfoThreeValuesProgressbar;

  /**
   * Starts the second group, filled from the wayinfo_three_values_second_* ids, which are looked
   * up seventh to tenth.
   */
  @NonNull
  public final ImageView wayinfoThreeValuesSecondLogo;

  @NonNull
  public final TextView wayinfoThreeValuesSecondValue;

  @NonNull
  public final RelativeLayout wayinfoThreeValuesSecondValueLayout;

  @NonNull
  public final TextView wayinfoThreeValuesSecondValueUnit;

  /**
   * Starts the third group, filled from the wayinfo_three_values_third_* ids, which are the last
   * four lookups, eleventh to fourteenth.
   */
  @NonNull
  public final ImageView wayinfoThreeValuesThirdLogo;

  @NonNull
  public final TextView wayinfoThreeValuesThirdValue;

  @NonNull
  public final RelativeLayout wayinfoThreeValuesThirdValueLayout;

  @NonNull
  public final TextView wayinfoThreeValuesThirdValueUnit;

  /**
   * Private; only bind calls it, with views already checked for null. The argument order matches
   * bind's lookup order. Three TextView values, three TextView units, three ImageView logos and
   * three RelativeLayouts share types, so swapping same-typed arguments would compile but bind the
   * wrong views.
   */
  private PageViewWayinfoContentThreeValuesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wayinfoThreeValuesFirstLogo, @NonNull TextView wayinfoThreeValuesFirstValue,
      @NonNull RelativeLayout wayinfoThreeValuesFirstValueLayout,
      @NonNull TextView wayinfoThreeValuesFirstValueUnit,
      @NonNull LinearLayout wayinfoThreeValuesLayout,
      @NonNull ProgressBar wayinfoThreeValuesProgressbar,
      @NonNull ImageView wayinfoThreeValuesSecondLogo,
      @NonNull TextView wayinfoThreeValuesSecondValue,
      @NonNull RelativeLayout wayinfoThreeValuesSecondValueLayout,
      @NonNull TextView wayinfoThreeValuesSecondValueUnit,
      @NonNull ImageView wayinfoThreeValuesThirdLogo,
      @NonNull TextView wayinfoThreeValuesThirdValue,
      @NonNull RelativeLayout wayinfoThreeValuesThirdValueLayout,
      @NonNull TextView wayinfoThreeValuesThirdValueUnit) {
    this.rootView = rootView;
    this.wayinfoThreeValuesFirstLogo = wayinfoThreeValuesFirstLogo;
    this.wayinfoThreeValuesFirstValue = wayinfoThreeValuesFirstValue;
    this.wayinfoThreeValuesFirstValueLayout = wayinfoThreeValuesFirstValueLayout;
    this.wayinfoThreeValuesFirstValueUnit = wayinfoThreeValuesFirstValueUnit;
    this.wayinfoThreeValuesLayout = wayinfoThreeValuesLayout;
    this.wayinfoThreeValuesProgressbar = wayinfoThreeValuesProgressbar;
    this.wayinfoThreeValuesSecondLogo = wayinfoThreeValuesSecondLogo;
    this.wayinfoThreeValuesSecondValue = wayinfoThreeValuesSecondValue;
    this.wayinfoThreeValuesSecondValueLayout = wayinfoThreeValuesSecondValueLayout;
    this.wayinfoThreeValuesSecondValueUnit = wayinfoThreeValuesSecondValueUnit;
    this.wayinfoThreeValuesThirdLogo = wayinfoThreeValuesThirdLogo;
    this.wayinfoThreeValuesThirdValue = wayinfoThreeValuesThirdValue;
    this.wayinfoThreeValuesThirdValueLayout = wayinfoThreeValuesThirdValueLayout;
    this.wayinfoThreeValuesThirdValueUnit = wayinfoThreeValuesThirdValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewWayinfoContentThreeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewWayinfoContentThreeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params; the view is attached below
    // only on request.
    View root = inflater.inflate(R.layout.page_view_wayinfo_content_three_values, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageViewWayinfoContentThreeValuesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. For example, if wayinfo_three_values_third_value
    // is absent, eleven lookups have already succeeded, id holds that twelfth id when control
    // leaves the block, and the third value layout and unit are never searched.
    missingId: {
      id = R.id.wayinfo_three_values_first_logo;
      ImageView wayinfoThreeValuesFirstLogo = (ImageView) ViewFinder.findRequiredView(id, rootView);
      if (wayinfoThreeValuesFirstLogo != null) {
        id = R.id.wayinfo_three_values_first_value;
        TextView wayinfoThreeValuesFirstValue = (TextView) ViewFinder.findRequiredView(id, rootView);
        if (wayinfoThreeValuesFirstValue != null) {
          id = R.id.wayinfo_three_values_first_value_layout;
          RelativeLayout wayinfoThreeValuesFirstValueLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
          if (wayinfoThreeValuesFirstValueLayout != null) {
            id = R.id.wayinfo_three_values_first_value_unit;
            TextView wayinfoThreeValuesFirstValueUnit = (TextView) ViewFinder.findRequiredView(id, rootView);
            if (wayinfoThreeValuesFirstValueUnit != null) {
              id = R.id.wayinfo_three_values_layout;
              LinearLayout wayinfoThreeValuesLayout = (LinearLayout) ViewFinder.findRequiredView(id, rootView);
              if (wayinfoThreeValuesLayout != null) {
                id = R.id.wayinfo_three_values_progressbar;
                ProgressBar wayinfoThreeValuesProgressbar = (ProgressBar) ViewFinder.findRequiredView(id, rootView);
                if (wayinfoThreeValuesProgressbar != null) {
                  id = R.id.wayinfo_three_values_second_logo;
                  ImageView wayinfoThreeValuesSecondLogo = (ImageView) ViewFinder.findRequiredView(id, rootView);
                  if (wayinfoThreeValuesSecondLogo != null) {
                    id = R.id.wayinfo_three_values_second_value;
                    TextView wayinfoThreeValuesSecondValue = (TextView) ViewFinder.findRequiredView(id, rootView);
                    if (wayinfoThreeValuesSecondValue != null) {
                      id = R.id.wayinfo_three_values_second_value_layout;
                      RelativeLayout wayinfoThreeValuesSecondValueLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
                      if (wayinfoThreeValuesSecondValueLayout != null) {
                        id = R.id.wayinfo_three_values_second_value_unit;
                        TextView wayinfoThreeValuesSecondValueUnit = (TextView) ViewFinder.findRequiredView(id, rootView);
                        if (wayinfoThreeValuesSecondValueUnit != null) {
                          id = R.id.wayinfo_three_values_third_logo;
                          ImageView wayinfoThreeValuesThirdLogo = (ImageView) ViewFinder.findRequiredView(id, rootView);
                          if (wayinfoThreeValuesThirdLogo != null) {
                            id = R.id.wayinfo_three_values_third_value;
                            TextView wayinfoThreeValuesThirdValue = (TextView) ViewFinder.findRequiredView(id, rootView);
                            if (wayinfoThreeValuesThirdValue != null) {
                              id = R.id.wayinfo_three_values_third_value_layout;
                              RelativeLayout wayinfoThreeValuesThirdValueLayout = (RelativeLayout) ViewFinder.findRequiredView(id, rootView);
                              if (wayinfoThreeValuesThirdValueLayout != null) {
                                id = R.id.wayinfo_three_values_third_value_unit;
                                TextView wayinfoThreeValuesThirdValueUnit = (TextView) ViewFinder.findRequiredView(id, rootView);
                                if (wayinfoThreeValuesThirdValueUnit != null) {
                                  // The root must be a LinearLayout; any other type throws
                                  // ClassCastException here.
                                  return new PageViewWayinfoContentThreeValuesBinding((LinearLayout) rootView,
                                      wayinfoThreeValuesFirstLogo, wayinfoThreeValuesFirstValue,
                                      wayinfoThreeValuesFirstValueLayout, wayinfoThreeValuesFirstValueUnit,
                                      wayinfoThreeValuesLayout, wayinfoThreeValuesProgressbar,
                                      wayinfoThreeValuesSecondLogo, wayinfoThreeValuesSecondValue,
                                      wayinfoThreeValuesSecondValueLayout, wayinfoThreeValuesSecondValueUnit,
                                      wayinfoThreeValuesThirdLogo, wayinfoThreeValuesThirdValue,
                                      wayinfoThreeValuesThirdValueLayout, wayinfoThreeValuesThirdValueUnit);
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
        }
      }
    }
    // Reached only by falling out of missingId, so id names the view whose lookup returned null,
    // and the caller receives null.
    ErrorHandler.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
