/*
 * Wraps a list_item_contest row (a LinearLayout root) with its item image and name text, and does
 * not use the data binding runtime. inflate always inflates detached and then optionally attaches
 * the row. It then calls bind, which looks up each required child view in turn and either builds
 * the holder or throws, naming the first view it could not find.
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

import views.ViewLookup;

import org.mibevel.lib.R;

public final class ListItemContestBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNameText;

  private ListItemContestBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemNameText = itemNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching yet;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.list_item_contest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return, and id still holds the view that failed.
    // For example, if the image is found but the name text is not, id is R.id.item_name_text and
    // the message names that resource.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewLookup.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = ViewLookup.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemContestBinding((LinearLayout) rootView, itemImage,
          itemNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
