/*
 * Exposes the six views of the list_item_planning_waypoint layout as final fields and offers
 * static factories that either inflate that layout or bind a view already built from it. Every
 * factory ends in one of two ViewDataBinding entry points, bind or inflateInternal, always with
 * the same layout resource, and casts the result to this type. The class is abstract, so a
 * subclass fills the fields through the constructor in its fixed parameter order. The overloads
 * without a component forward null to the deprecated variants.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

@SuppressWarnings("all")
public abstract class ListItemPlanningWaypointBinding extends ViewDataBinding {

    public final ImageView dragHandleImageView;

    public final ImageView positionImageView;

    public final ImageButton removeImageButton;

    public final TextView subtitleTextView;

    public final LinearLayout textLayout;

    public final TextView titleTextView;

    /**
     * Parameter order is the contract with subclasses: each view must arrive in its exact slot,
     * because the fields are final and assigned only here. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ListItemPlanningWaypointBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView dragHandleImageView, ImageView positionImageView,
                                              ImageButton removeImageButton, TextView subtitleTextView, LinearLayout textLayout,
                                              TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragHandleImageView = dragHandleImageView;
        this.positionImageView = positionImageView;
        this.removeImageButton = removeImageButton;
        this.subtitleTextView = subtitleTextView;
        this.textLayout = textLayout;
        this.titleTextView = titleTextView;
    }

    @Deprecated
    public static ListItemPlanningWaypointBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding to produce for view, and the result is
        // then cast to this type.
        return (ListItemPlanningWaypointBinding)ViewDataBinding.bind(component, view, R.layout.list_item_planning_waypoint);
    }

    @Deprecated
    public static ListItemPlanningWaypointBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (ListItemPlanningWaypointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_planning_waypoint, null, false, component);
    }

    public static ListItemPlanningWaypointBinding bind(View view) {
        // Passing null selects the deprecated overload with no binding component.
        return bind(view, null);
    }

    public static ListItemPlanningWaypointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static ListItemPlanningWaypointBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Keeps root and attachToRoot unchanged and adds a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListItemPlanningWaypointBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ListItemPlanningWaypointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_planning_waypoint, root, attachToRoot, component);
    }
}
