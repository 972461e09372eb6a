/*
 * Wraps the activity_recorder_cockpit_view layout, a LinearLayout root with three image views and
 * four text views, and hands those views out as final fields. inflate builds the tree and then
 * calls bind, which looks up each required id in turn through ViewFinder.findRequiredView. The
 * first lookup that returns null stops the search. That id's resource name is then passed to
 * ErrorHandler.report, and bind returns null instead of a binding. Callers of both bind and
 * inflate must therefore handle a null result.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecorderCockpitViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cockpitFirstImage;

  public final TextView cockpitFirstLabel;

  public final TextView cockpitFirstUnit;

  public final ImageView cockpitImage;

  public final ImageView cockpitSecondImage;

  public final TextView cockpitSecondLabel;

  public final TextView cockpitSecondUnit;

  /**
   * Private so that only bind creates instances, after all seven views are found.
   */
  private ActivityRecorderCockpitViewBinding(LinearLayout rootView,
      ImageView cockpitFirstImage, TextView cockpitFirstLabel,
      TextView cockpitFirstUnit, ImageView cockpitImage,
      ImageView cockpitSecondImage, TextView cockpitSecondLabel,
      TextView cockpitSecondUnit) {
    this.rootView = rootView;
    this.cockpitFirstImage = cockpitFirstImage;
    this.cockpitFirstLabel = cockpitFirstLabel;
    this.cockpitFirstUnit = cockpitFirstUnit;
    this.cockpitImage = cockpitImage;
    this.cockpitSecondImage = cockpitSecondImage;
    this.cockpitSecondLabel = cockpitSecondLabel;
    this.cockpitSecondUnit = cockpitSecondUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRecorderCockpitViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityRecorderCockpitViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_recorder_cockpit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecorderCockpitViewBinding bind(View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below.
    missingId: {
      id = R.id.cockpit_first_image;
      ImageView cockpitFirstImage = (ImageView) ViewFinder.findRequiredView(R.id.cockpit_first_image, rootView);
      if (cockpitFirstImage == null) {
        break missingId;
      }

      id = R.id.cockpit_first_label;
      TextView cockpitFirstLabel = (TextView) ViewFinder.findRequiredView(R.id.cockpit_first_label, rootView);
      if (cockpitFirstLabel == null) {
        break missingId;
      }

      id = R.id.cockpit_first_unit;
      TextView cockpitFirstUnit = (TextView) ViewFinder.findRequiredView(R.id.cockpit_first_unit, rootView);
      if (cockpitFirstUnit == null) {
        break missingId;
      }

      id = R.id.cockpit_image;
      ImageView cockpitImage = (ImageView) ViewFinder.findRequiredView(R.id.cockpit_image, rootView);
      if (cockpitImage == null) {
        break missingId;
      }

      id = R.id.cockpit_second_image;
      ImageView cockpitSecondImage = (ImageView) ViewFinder.findRequiredView(R.id.cockpit_second_image, rootView);
      if (cockpitSecondImage == null) {
        break missingId;
      }

      id = R.id.cockpit_second_label;
      TextView cockpitSecondLabel = (TextView) ViewFinder.findRequiredView(R.id.cockpit_second_label, rootView);
      if (cockpitSecondLabel == null) {
        break missingId;
      }

      id = R.id.cockpit_second_unit;
      TextView cockpitSecondUnit = (TextView) ViewFinder.findRequiredView(R.id.cockpit_second_unit, rootView);
      if (cockpitSecondUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityRecorderCockpitViewBinding((LinearLayout) rootView, cockpitFirstImage,
          cockpitFirstLabel, cockpitFirstUnit, cockpitImage, cockpitSecondImage, cockpitSecondLabel,
          cockpitSecondUnit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the report.
    ErrorHandler.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
