/*
 * Wraps the select footer layout and exposes its root plus two child views: a LinearLayout used as
 * a button and a ProgressBar. bind looks up each child by id through a_2.a, stops at the first
 * null result and throws with the resource name of that id. inflate inflates the layout without
 * attaching it, attaches it by hand when asked, and then calls bind.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o4.a_2;

import org.mibevel.lib.R;

public final class ListWayFooterSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout listFooter;

  @NonNull
  public final LinearLayout selectBtn;

  @NonNull
  public final ProgressBar selectBtnWait;

  private ListWayFooterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listFooter, @NonNull LinearLayout selectBtn,
      @NonNull ProgressBar selectBtnWait) {
    this.rootView = rootView;
    this.listFooter = listFooter;
    this.selectBtn = selectBtn;
    this.selectBtnWait = selectBtnWait;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWayFooterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWayFooterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent's layout parameters. It also means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_way_footer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWayFooterSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself is the footer, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws a ClassCastException here.
      LinearLayout listFooter = (LinearLayout) rootView;

      id = R.id.select_btn;
      LinearLayout selectBtn = (LinearLayout) a_2.a(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_btn_wait;
      ProgressBar selectBtnWait = (ProgressBar) a_2.a(rootView, id);
      if (selectBtnWait == null) {
        break missingId;
      }

      return new ListWayFooterSelectBinding((LinearLayout) rootView, listFooter, selectBtn,
          selectBtnWait);
    }
    // id still holds the id whose lookup failed. For example, if only the button was found, it is
    // R.id.select_btn_wait, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
