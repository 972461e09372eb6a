/*
 * Declares the typed view handles for the routing request list item layout: a drag handle, a
 * position image, a text field layout, address and accuracy text views, and a remove button.
 * Callers get an instance either by inflating the layout through the inflate overloads or by
 * wrapping an inflated view with bind. Both paths go through ViewDataBinding, which creates the
 * concrete subclass and runs this constructor. Each overload without a component argument forwards
 * to its deprecated counterpart with null.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemRoutingrequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView waypointAccuracy;

  @NonNull
  public final TextView waypointAddress;

  @NonNull
  public final ImageView waypointPositionImage;

  @NonNull
  public final ImageButton waypointRemove;

  @NonNull
  public final LinearLayout waypointTextField;

  /**
   * The parameter order is drag handle, accuracy, address, position image, remove button, text
   * field. This differs from the slot order the subclass maps, so a subclass must pass each view
   * by position here, not by its slot number.
   */
  protected ListItemRoutingrequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dragHandle, TextView waypointAccuracy,
      TextView waypointAddress, ImageView waypointPositionImage, ImageButton waypointRemove,
      LinearLayout waypointTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.waypointAccuracy = waypointAccuracy;
    this.waypointAddress = waypointAddress;
    this.waypointPositionImage = waypointPositionImage;
    this.waypointRemove = waypointRemove;
    this.waypointTextField = waypointTextField;
  }

  @NonNull
  public static ListItemRoutingrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemRoutingrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_routingrequest and returns the binding the library builds for it. When
    // attachToRoot is true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_routingrequest, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoutingrequestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemRoutingrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_routingrequest, null, false, component);
  }

  public static ListItemRoutingrequestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. The view must already be an inflated list_item_routingrequest
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemRoutingrequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (ListItemRoutingrequestBinding)bind(component, view, R.layout.list_item_routingrequest);
  }
}
