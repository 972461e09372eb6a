/*
 * Declares the typed binding for the way-planning sheet layout. It holds a WayPlanningViewModel,
 * the grabber and scroll views, and two nested bindings for the roundtrip and start-target
 * sub-layouts. A concrete subclass supplies setViewModel and passes the views in constructor
 * order. The static inflate and bind methods create or attach the binding for
 * R.layout.sheet_view_way_planning, with the shorter overloads delegating with a null component.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class SheetViewWayPlanningBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field, which stays null until something assigns it.
     */
    protected WayPlanningViewModel mViewModel;

    /**
     * The two sub-sheets are held as binding objects rather than views, so their views are reached
     * through these fields, for example roundtripPlanningSheetLayout.getRoot() for the sub-sheet's
     * top view.
     */
    public final SheetViewWayPlanningRoundtripBinding roundtripPlanningSheetLayout;

    public final SheetViewWayPlanningStartTargetBinding startTargetPlanningSheetLayout;

    public final FrameLayout topSheetGrabber;

    public final NestedScrollView topSheetScrollView;

    public final View wayPlanningTopSheetGrabberSpacing;

    /**
     * The arguments are positional and have to match the subclass call in order; localFieldCount
     * goes to ViewDataBinding to size its slots for observed fields.
     */
    public SheetViewWayPlanningBinding(Object dataBindingComponent, View root, int localFieldCount
        , SheetViewWayPlanningRoundtripBinding roundtripPlanningSheetLayout
        , SheetViewWayPlanningStartTargetBinding startTargetPlanningSheetLayout
        , FrameLayout topSheetGrabber
        , NestedScrollView topSheetScrollView
        , View wayPlanningTopSheetGrabberSpacing
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.roundtripPlanningSheetLayout = roundtripPlanningSheetLayout;
        this.startTargetPlanningSheetLayout = startTargetPlanningSheetLayout;
        this.topSheetGrabber = topSheetGrabber;
        this.topSheetScrollView = topSheetScrollView;
        this.wayPlanningTopSheetGrabberSpacing = wayPlanningTopSheetGrabberSpacing;
    }

    public abstract void setViewModel(WayPlanningViewModel viewModel);

    public WayPlanningViewModel getViewModel() {
        return mViewModel;
    }

    public static SheetViewWayPlanningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller has to add the returned root
     * view to a parent itself.
     */
    public static SheetViewWayPlanningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static SheetViewWayPlanningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SheetViewWayPlanningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_way_planning, root, attachToRoot, component);
    }

    @Deprecated
    public static SheetViewWayPlanningBinding inflate(LayoutInflater inflater, Object component) {
        return (SheetViewWayPlanningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_view_way_planning, null, false, component);
    }

    public static SheetViewWayPlanningBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static SheetViewWayPlanningBinding bind(View view, Object component) {
        return (SheetViewWayPlanningBinding)ViewDataBinding.bind(component, view, R.layout.sheet_view_way_planning);
    }
}
