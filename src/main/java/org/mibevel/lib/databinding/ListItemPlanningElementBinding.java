/*
 * Base binding for a planning list item that holds two included layouts, one for a way and one for
 * a waypoint, each exposed as its own nested binding. The non-deprecated inflate and bind
 * overloads forward with a null component. Inflation goes to inflateInternal and binding to
 * ViewDataBinding.bind, both keyed by the list_item_planning_element layout id. A subclass builds
 * the nested bindings from the inflated tree.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ListItemPlanningElementBinding extends ViewDataBinding {
    /**
     * Nested binding for the included way layout, so callers reach its views through wayLayout
     * rather than by id.
     */
    @NonNull
    public final ListItemPlanningWayBinding wayLayout;
    /**
     * Nested binding for the included waypoint layout.
     */
    @NonNull
    public final ListItemPlanningWaypointBinding waypointLayout;

    /**
     * Subclasses pass the way binding first and the waypoint binding second.
     */
    public ListItemPlanningElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ListItemPlanningWayBinding wayLayout, ListItemPlanningWaypointBinding waypointLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wayLayout = wayLayout;
        this.waypointLayout = waypointLayout;
    }

    @NonNull
    public static ListItemPlanningElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemPlanningElementBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListItemPlanningElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. The layout id selects the binding class, and the cast
        // expects a subclass of this type.
        return (ListItemPlanningElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_planning_element, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemPlanningElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemPlanningElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_planning_element, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_planning_element layout.
     */
    public static ListItemPlanningElementBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemPlanningElementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the mapper build this binding, including its two nested bindings, for
        // an existing view.
        return (ListItemPlanningElementBinding) ViewDataBinding.bind(component, view, R.layout.list_item_planning_element);
    }
}
