/*
 * Gives typed access to the child views of the contest ranking layout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each required child by id. bind throws
 * before the constructor runs if any child is missing, so every public field is non-null once an
 * instance exists. The included toolbar is wrapped in its own ToolbarBinding rather than exposed
 * as a plain view.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.mibevel.lib.R;
import org.mibevel.lib.view.ListSwipeRefreshLayout;
import org.mibevel.lib.view.tabs.MibevelTabLayout;

public final class ActivityContestRankingBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final MibevelTabLayout activityContestRankingSlidingTabs;

  public final ViewPager activityContestRankingViewpager;

  /**
   * Same object as rootView, because bind fills it by casting the root itself, not by an id
   * lookup.
   */
  public final RelativeLayout contestRankingParentLayout;

  public final ListSwipeRefreshLayout contestRankingSwipeContainer;

  public final ToolbarBinding toolbar;

  private ActivityContestRankingBinding(RelativeLayout rootView,
      MibevelTabLayout activityContestRankingSlidingTabs,
      ViewPager activityContestRankingViewpager,
      RelativeLayout contestRankingParentLayout,
      ListSwipeRefreshLayout contestRankingSwipeContainer, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityContestRankingSlidingTabs = activityContestRankingSlidingTabs;
    this.activityContestRankingViewpager = activityContestRankingViewpager;
    this.contestRankingParentLayout = contestRankingParentLayout;
    this.contestRankingSwipeContainer = contestRankingSwipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityContestRankingBinding inflate(LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityContestRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead.
    // Passing parent still lets the inflater build layout params for the root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activityContestRanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContestRankingBinding bind(View rootView) {
    int id;
    // Each step stores its id before the null check. On a break, id therefore holds the first
    // missing view, and that is the one reported below.
    missingId: {
      id = R.id.activityContestRankingSlidingTabs;
      MibevelTabLayout activityContestRankingSlidingTabs = (MibevelTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityContestRankingSlidingTabs == null) {
        break missingId;
      }

      id = R.id.activityContestRankingViewpager;
      ViewPager activityContestRankingViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (activityContestRankingViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout contestRankingParentLayout = (RelativeLayout) rootView;

      id = R.id.contestRankingSwipeContainer;
      ListSwipeRefreshLayout contestRankingSwipeContainer = (ListSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (contestRankingSwipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityContestRankingBinding((RelativeLayout) rootView,
          activityContestRankingSlidingTabs, activityContestRankingViewpager,
          contestRankingParentLayout, contestRankingSwipeContainer, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
