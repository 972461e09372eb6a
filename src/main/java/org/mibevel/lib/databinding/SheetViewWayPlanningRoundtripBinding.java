/*
 * Declares the typed handle to the roundtrip planning sheet: public final references to its four
 * included child bindings, the switch-direction button and its layout, plus the view model it
 * binds. The static inflate overloads create the view tree and the binding together from the
 * roundtrip layout resource. bind attaches a binding to a view already inflated from that
 * resource. The deprecated overloads take an extra binding component, and the others pass null for
 * it. SheetViewWayPlanningRoundtripBindingImpl supplies setViewModel, which stores the model,
 * marks it dirty and requests a rebind.
 */
package org.mibevel.lib.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SheetViewWayPlanningRoundtripBinding extends ViewDataBinding {

    public final org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBinding roundtripLengthLayout;
    public final org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBinding roundtripRoutingProfileLayout;
    public final org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBinding roundtripSelectionLayout;
    public final org.mibevel.lib.databinding.ListItemPlanningElementBinding roundtripWaypointLayout;
    public final android.widget.ImageButton switchDirectionImageButton;
    public final androidx.constraintlayout.widget.ConstraintLayout switchDirectionLayout;
    /**
     * Written by setViewModel in the subclass and read by its executeBindings; getViewModel
     * returns it as is, which is null before any model is set.
     */
    protected app.routing.WayPlanningViewModel mViewModel;

    /**
     * Only stores the child references. _localFieldCount sizes the observer slots and is 5 in the
     * implementation.
     */
    public SheetViewWayPlanningRoundtripBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBinding roundtripLengthLayout0
        , org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBinding roundtripRoutingProfileLayout1
        , org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBinding roundtripSelectionLayout2
        , org.mibevel.lib.databinding.ListItemPlanningElementBinding roundtripWaypointLayout3
        , android.widget.ImageButton switchDirectionImageButton4
        , androidx.constraintlayout.widget.ConstraintLayout switchDirectionLayout5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundtripLengthLayout = roundtripLengthLayout0;
        this.roundtripRoutingProfileLayout = roundtripRoutingProfileLayout1;
        this.roundtripSelectionLayout = roundtripSelectionLayout2;
        this.roundtripWaypointLayout = roundtripWaypointLayout3;
        this.switchDirectionImageButton = switchDirectionImageButton4;
        this.switchDirectionLayout = switchDirectionLayout5;
    }
    public abstract void setViewModel(app.routing.WayPlanningViewModel ViewModel);
    public app.routing.WayPlanningViewModel getViewModel() {
        return mViewModel;
    }
    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a view group
        // itself.
        return inflate(inflater, null);
    }
    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes which resource is inflated; the cast holds because that layout
        // produces this binding type.
        return (org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.mibevel.R.layout.sheet_view_way_planning_roundtrip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.mibevel.R.layout.sheet_view_way_planning_roundtrip, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from the roundtrip layout instead of inflating a new one.
     */
    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding bind(android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding bind(android.view.View view, Object bindingComponent) {
        return (org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, org.mibevel.R.layout.sheet_view_way_planning_roundtrip);
    }
}
