/*
 * Holds typed references to the offline map countries layout: a progress bar, an empty-state text,
 * a list and the included toolbar. inflate creates the tree from
 * R.layout.activityOfflinemapsCountries and hands the root to bind. bind resolves the children in
 * a fixed order and stops at the first one that is absent. The fields are final and set only by
 * the private constructor, so an instance always refers to one fully resolved tree.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mibevel.lib.R;

public final class ActivityOfflinemapsCountriesBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ProgressBar activityOfflinemapsCountriesProgressBar;

  public final TextView activityOfflinemapsCountriesTextEmpty;

  public final ListView offlinemapsCountriesListView;

  public final ToolbarBinding toolbar;

  private ActivityOfflinemapsCountriesBinding(LinearLayout rootView,
      ProgressBar activityOfflinemapsCountriesProgressBar,
      TextView activityOfflinemapsCountriesTextEmpty, ListView offlinemapsCountriesListView,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityOfflinemapsCountriesProgressBar = activityOfflinemapsCountriesProgressBar;
    this.activityOfflinemapsCountriesTextEmpty = activityOfflinemapsCountriesTextEmpty;
    this.offlinemapsCountriesListView = offlinemapsCountriesListView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOfflinemapsCountriesBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent. The returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityOfflinemapsCountriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activityOfflinemapsCountries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflinemapsCountriesBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.activityOfflinemapsCountriesProgressBar;
      ProgressBar activityOfflinemapsCountriesProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsCountriesProgressBar == null) {
        break missingId;
      }

      id = R.id.activityOfflinemapsCountriesTextEmpty;
      TextView activityOfflinemapsCountriesTextEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityOfflinemapsCountriesTextEmpty == null) {
        break missingId;
      }

      id = R.id.offlinemapsCountriesListView;
      ListView offlinemapsCountriesListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (offlinemapsCountriesListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound by ToolbarBinding, which runs its own
      // lookups on that subtree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root itself is cast to LinearLayout, so this binding works only on trees whose top
      // view is that type.
      return new ActivityOfflinemapsCountriesBinding((LinearLayout) rootView,
          activityOfflinemapsCountriesProgressBar, activityOfflinemapsCountriesTextEmpty,
          offlinemapsCountriesListView, binding_toolbar);
    }
    // This is reached only through a break, and it throws NullPointerException naming the resource
    // of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
