/*
 * Binds the offline maps manager layout: two LinearLayout sections, a progress circle, a text view
 * and the included toolbar. Callers get an instance from inflate, which creates the tree from
 * R.layout.activityOfflinemapsManager, or from bind on an existing tree. bind checks the children
 * one by one and throws on the first absent one, so no field is ever null on a returned object.
 * getRoot returns the top LinearLayout, which is the view to place in a window or parent.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mibevel.lib.R;

public final class ActivityOfflinemapsManagerBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, distinct from the root; bind would fail with
   * ClassCastException if that id named another view type.
   */
  public final LinearLayout activityOfflinemapsManagerComplPackHeader;

  public final ProgressBar activityOfflinemapsManagerProgressCircle;

  public final TextView activityOfflinemapsManagerTextToDownload;

  public final LinearLayout activityOfflinemapsManagerTextinfobox;

  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private ActivityOfflinemapsManagerBinding(LinearLayout rootView,
      LinearLayout activityOfflinemapsManagerComplPackHeader,
      ProgressBar activityOfflinemapsManagerProgressCircle,
      TextView activityOfflinemapsManagerTextToDownload,
      LinearLayout activityOfflinemapsManagerTextinfobox, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityOfflinemapsManagerComplPackHeader = activityOfflinemapsManagerComplPackHeader;
    this.activityOfflinemapsManagerProgressCircle = activityOfflinemapsManagerProgressCircle;
    this.activityOfflinemapsManagerTextToDownload = activityOfflinemapsManagerTextToDownload;
    this.activityOfflinemapsManagerTextinfobox = activityOfflinemapsManagerTextinfobox;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOfflinemapsManagerBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller is responsible for attaching the
    // result.
    return inflate(inflater, null, false);
  }

  public static ActivityOfflinemapsManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The explicit
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activityOfflinemapsManager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflinemapsManagerBinding bind(View rootView) {
    int id;
    // The children are checked in this order. For example, if both the progress circle and the
    // text view are missing, the error names the progress circle, because it is checked first.
    missingId: {
      id = R.id.activityOfflinemapsManagerComplPackHeader;
      LinearLayout activityOfflinemapsManagerComplPackHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsManagerComplPackHeader == null) {
        break missingId;
      }

      id = R.id.activityOfflinemapsManagerProgressCircle;
      ProgressBar activityOfflinemapsManagerProgressCircle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsManagerProgressCircle == null) {
        break missingId;
      }

      id = R.id.activityOfflinemapsManagerTextToDownload;
      TextView activityOfflinemapsManagerTextToDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsManagerTextToDownload == null) {
        break missingId;
      }

      id = R.id.activityOfflinemapsManagerTextinfobox;
      LinearLayout activityOfflinemapsManagerTextinfobox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsManagerTextinfobox == null) {
        break missingId;
      }

      // The included toolbar is required like the other children. Once found, its own views are
      // bound through ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root view is cast rather than searched for, so it must be a LinearLayout.
      return new ActivityOfflinemapsManagerBinding((LinearLayout) rootView,
          activityOfflinemapsManagerComplPackHeader, activityOfflinemapsManagerProgressCircle,
          activityOfflinemapsManagerTextToDownload, activityOfflinemapsManagerTextinfobox,
          binding_toolbar);
    }
    // getResourceName gives the entry name of the id that failed, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
