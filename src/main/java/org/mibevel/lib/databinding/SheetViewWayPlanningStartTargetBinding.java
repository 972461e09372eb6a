/*
 * Declares the typed handle to the start-target planning sheet. It holds public final references
 * to the add-waypoint button and label, the included routing-profile radio group binding, the
 * switch-direction button and the waypoint RecyclerView, plus the view model. The inflate
 * overloads build the view tree and the binding from the start-target layout resource, and bind
 * wraps a view already inflated from it. setViewModel is left to the implementation;
 * SheetViewWayPlanningBindingImpl calls it whenever its own view model is set or fully rebound.
 */
package org.mibevel.lib.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SheetViewWayPlanningStartTargetBinding extends ViewDataBinding {

    public final android.widget.ImageButton addWaypointImageButton;
    public final android.widget.TextView addWaypointTextView;
    public final org.mibevel.lib.databinding.RadioGroupRoutingProfileBinding routingProfileLayout;
    public final android.widget.ImageButton switchDirectionImageButton;
    public final androidx.recyclerview.widget.RecyclerView waypointRecyclerView;
    /**
     * Set through setViewModel in the implementation; getViewModel returns it unchanged, which is
     * null until a model is set.
     */
    protected app.routing.WayPlanningViewModel mViewModel;

    /**
     * Stores the view references only; the implementation chooses _localFieldCount.
     */
    public SheetViewWayPlanningStartTargetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton addWaypointImageButton0
        , android.widget.TextView addWaypointTextView1
        , org.mibevel.lib.databinding.RadioGroupRoutingProfileBinding routingProfileLayout2
        , android.widget.ImageButton switchDirectionImageButton3
        , androidx.recyclerview.widget.RecyclerView waypointRecyclerView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWaypointImageButton = addWaypointImageButton0;
        this.addWaypointTextView = addWaypointTextView1;
        this.routingProfileLayout = routingProfileLayout2;
        this.switchDirectionImageButton = switchDirectionImageButton3;
        this.waypointRecyclerView = waypointRecyclerView4;
    }
    public abstract void setViewModel(app.routing.WayPlanningViewModel ViewModel);
    public app.routing.WayPlanningViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as the four-argument form, with no binding component.
     */
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent and no attachment, so the caller places getRoot() itself.
     */
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the start-target layout resource; the cast holds for that layout's binding
        // type.
        return (org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.mibevel.R.layout.sheet_view_way_planning_start_target, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.mibevel.R.layout.sheet_view_way_planning_start_target, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to an existing view inflated from the start-target layout instead of
     * inflating a new one.
     */
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding bind(android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding bind(android.view.View view, Object bindingComponent) {
        return (org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, org.mibevel.R.layout.sheet_view_way_planning_start_target);
    }
}
