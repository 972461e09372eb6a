/*
 * Gives typed access to the seven parts of the list_item_select_waypoint layout (six plain views
 * and a nested GroupDividerBinding) and offers static factories that inflate the layout or bind an
 * existing view. Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * this layout resource and casts the result to this abstract type. A concrete subclass supplies
 * the parts through the constructor, whose parameter order fixes which argument lands in which
 * final field. The overloads without a component forward null to the deprecated ones.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

@SuppressWarnings("all")
public abstract class ListItemSelectWaypointBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView itemAddressText;

    public final TextView itemDistanceText;

    /**
     * This is a nested binding rather than a view, so it is built from the divider view instead of
     * cast. The subclass passes null here when that view is missing.
     */
    public final GroupDividerBinding itemDivider;

    public final TextView itemNameText;

    public final CheckBox itemPoiCheckbox;

    public final ImageButton itemRemoveButton;

    /**
     * Fields are final and set only here, so every part must be passed in its matching position;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ListItemSelectWaypointBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageView imageView, TextView itemAddressText,
                                            TextView itemDistanceText, GroupDividerBinding itemDivider, TextView itemNameText,
                                            CheckBox itemPoiCheckbox, ImageButton itemRemoveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemAddressText = itemAddressText;
        this.itemDistanceText = itemDistanceText;
        this.itemDivider = itemDivider;
        this.itemNameText = itemNameText;
        this.itemPoiCheckbox = itemPoiCheckbox;
        this.itemRemoveButton = itemRemoveButton;
    }

    @Deprecated
    public static ListItemSelectWaypointBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, and the result is
        // cast to this type.
        return (ListItemSelectWaypointBinding)ViewDataBinding.bind(component, view, R.layout.list_item_select_waypoint);
    }

    @Deprecated
    public static ListItemSelectWaypointBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (ListItemSelectWaypointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_select_waypoint, null, false, component);
    }

    public static ListItemSelectWaypointBinding bind(View view) {
        // A null component routes the call to the deprecated overload.
        return bind(view, null);
    }

    public static ListItemSelectWaypointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static ListItemSelectWaypointBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListItemSelectWaypointBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ListItemSelectWaypointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_select_waypoint, root, attachToRoot, component);
    }
}
