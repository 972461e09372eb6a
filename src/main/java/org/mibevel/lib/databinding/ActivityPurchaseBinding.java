/*
 * Gives typed access to a list view and a nested toolbar binding in a LinearLayout-rooted layout.
 * inflate builds the view tree and then calls bind. bind finds each required child by id and fails
 * fast with a NullPointerException naming the first one it cannot find.
 */
package org.mibevel.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.mibevel.lib.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView purchaseListView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView purchaseListView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.purchaseListView = purchaseListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the attach happens below.
    View root = inflater.inflate(R.layout.D, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.n4;
      ListView purchaseListView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListView == null) {
        break missingId;
      }

      id = R.id.c6;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens only once its view is known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityPurchaseBinding((LinearLayout) rootView, purchaseListView,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
