/*
 * Wraps the wayinfo page layout, a ConstraintLayout holding a MibevelIndicatorView and a
 * ViewPager, and gives typed access to both. inflate creates the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order. If either child is absent, it reports that id's
 * resource name through ErrorHandler and returns null instead of a binding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import org.mibevel.R;
import org.mibevel.lib.view.MibevelIndicatorView;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views for wayinfo
 */
public final class PageViewWayinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MibevelIndicatorView wayinfoCirclePageIndicator;

  @NonNull
  public final ViewPager wayinfoViewPager;

  private PageViewWayinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MibevelIndicatorView wayinfoCirclePageIndicator, @NonNull ViewPager wayinfoViewPager) {
    this.rootView = rootView;
    this.wayinfoCirclePageIndicator = wayinfoCirclePageIndicator;
    this.wayinfoViewPager = wayinfoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewWayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewWayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view; the
    // view is added below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.page_view_wayinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageViewWayinfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so when a lookup yields null and control falls out of
    // this block, the report names that view. For example, a missing indicator reports
    // wayinfo_circle_page_indicator, and the pager is never searched.
    missingId: {
      id = R.id.wayinfo_circle_page_indicator;
      MibevelIndicatorView wayinfoCirclePageIndicator = (MibevelIndicatorView) ViewFinder.findRequiredView(id, rootView);
      if (wayinfoCirclePageIndicator != null) {
        id = R.id.wayinfo_view_pager;
        ViewPager wayinfoViewPager = (ViewPager) ViewFinder.findRequiredView(id, rootView);
        if (wayinfoViewPager != null) {
          // The cast needs rootView to be a ConstraintLayout; any other root type throws
          // ClassCastException here.
          return new PageViewWayinfoBinding((ConstraintLayout) rootView, wayinfoCirclePageIndicator,
              wayinfoViewPager);
        }
      }
    }
    ErrorHandler.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
