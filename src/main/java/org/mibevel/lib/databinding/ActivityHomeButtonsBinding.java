// Generated-form: view binding for layout activity_home_buttons.
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mibevel.lib.R;
import org.mibevel.lib.view.HomeButton;

/**
 * View binding holding the six HomeButton views of activity_home_buttons under their LinearLayout
 * root; outside code obtains it through inflate or bind, since the constructor is private.
 */
public final class ActivityHomeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeButton homeCalculateRoute;

  @NonNull
  public final HomeButton homeExtras;

  @NonNull
  public final HomeButton homeMap;

  @NonNull
  public final HomeButton homeMore;

  @NonNull
  public final HomeButton homeRecordWay;

  @NonNull
  public final HomeButton homeWays;

  private ActivityHomeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull HomeButton homeCalculateRoute, @NonNull HomeButton homeExtras,
      @NonNull HomeButton homeMap, @NonNull HomeButton homeMore, @NonNull HomeButton homeRecordWay,
      @NonNull HomeButton homeWays) {
    this.rootView = rootView;
    this.homeCalculateRoute = homeCalculateRoute;
    this.homeExtras = homeExtras;
    this.homeMap = homeMap;
    this.homeMore = homeMore;
    this.homeRecordWay = homeRecordWay;
    this.homeWays = homeWays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the LinearLayout the buttons were found under.
    return rootView;
  }

  @NonNull
  public static ActivityHomeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; when
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required button in a fixed order; the first one not found leaves its id in id
    // and breaks to the error below, so later ones are not looked up. For example, without homeMap
    // the message names homeMap even if homeMore is also missing.
    missingId: {
      id = R.id.homeCalculateRoute;
      HomeButton homeCalculateRoute = ViewBindings.findChildViewById(rootView, id);
      if (homeCalculateRoute == null) {
        break missingId;
      }
      id = R.id.homeExtras;
      HomeButton homeExtras = ViewBindings.findChildViewById(rootView, id);
      if (homeExtras == null) {
        break missingId;
      }
      id = R.id.homeMap;
      HomeButton homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }
      id = R.id.homeMore;
      HomeButton homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }
      id = R.id.homeRecordWay;
      HomeButton homeRecordWay = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordWay == null) {
        break missingId;
      }
      id = R.id.homeWays;
      HomeButton homeWays = ViewBindings.findChildViewById(rootView, id);
      if (homeWays == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout; any other root type fails this cast.
      return new ActivityHomeButtonsBinding((LinearLayout) rootView, homeCalculateRoute, homeExtras,
          homeMap, homeMore, homeRecordWay, homeWays);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
