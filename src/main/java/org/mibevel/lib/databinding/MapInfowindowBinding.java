/*
 * Collects eighteen views of the map_infowindow layout, a mix of TextViews and LinearLayouts, into
 * public final fields, and provides static factories that inflate that layout or bind a view built
 * from it. All factories end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * map_infowindow resource and cast the result to this type. The class is abstract, so a subclass
 * must call the constructor and pass every view positionally; the fields are assigned once there
 * and never replaced. Overloads without a component pass null to the deprecated component
 * variants, and the two-argument inflate leaves the view detached from any parent.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

@SuppressWarnings("all")
public abstract class MapInfowindowBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout rather than TextView, so callers get container methods here, not text
     * setters.
     */
    public final LinearLayout infoWindowBottomPadding;

    public final TextView infoWindowConfirmGoalAsNotVisited;

    public final TextView infoWindowConfirmGoalAsVisited;

    /**
     * This container is a separate field from the confirm-goal TextViews next to it, so it can be
     * handled as one unit apart from them.
     */
    public final LinearLayout infoWindowConfirmGoalLayout;

    public final TextView infoWindowConfirmGoalTitle;

    public final TextView infoWindowDeleteWaypoint;

    public final TextView infoWindowDescription;

    public final TextView infoWindowLink;

    public final TextView infoWindowSelectLocationAsNextVia;

    /**
     * Each divider field is a LinearLayout and sits in the constructor directly after the TextView
     * whose name it extends.
     */
    public final LinearLayout infoWindowSelectLocationAsNextViaDivider;

    public final TextView infoWindowSelectLocationAsStart;

    public final TextView infoWindowSelectLocationAsTarget;

    public final LinearLayout infoWindowSelectLocationAsTargetDivider;

    public final TextView infoWindowSelectLocationAsVia;

    public final LinearLayout infoWindowSelectLocationAsViaDivider;

    public final LinearLayout infoWindowSelectLocationLayout;

    public final TextView infoWindowTitle;

    public final LinearLayout infoWindowWaypointLayout;

    /**
     * The argument list is alphabetical by field name, and a subclass must follow it exactly.
     * Swapping two arguments of the same type, for example the two confirm-goal TextViews, would
     * still compile but attach each field to the wrong view.
     */
    public MapInfowindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout infoWindowBottomPadding,
                                   TextView infoWindowConfirmGoalAsNotVisited, TextView infoWindowConfirmGoalAsVisited,
                                   LinearLayout infoWindowConfirmGoalLayout, TextView infoWindowConfirmGoalTitle,
                                   TextView infoWindowDeleteWaypoint, TextView infoWindowDescription, TextView infoWindowLink,
                                   TextView infoWindowSelectLocationAsNextVia,
                                   LinearLayout infoWindowSelectLocationAsNextViaDivider,
                                   TextView infoWindowSelectLocationAsStart, TextView infoWindowSelectLocationAsTarget,
                                   LinearLayout infoWindowSelectLocationAsTargetDivider,
                                   TextView infoWindowSelectLocationAsVia,
                                   LinearLayout infoWindowSelectLocationAsViaDivider,
                                   LinearLayout infoWindowSelectLocationLayout, TextView infoWindowTitle,
                                   LinearLayout infoWindowWaypointLayout) {
        // _localFieldCount is passed on unchanged and sets how many observable fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoWindowBottomPadding = infoWindowBottomPadding;
        this.infoWindowConfirmGoalAsNotVisited = infoWindowConfirmGoalAsNotVisited;
        this.infoWindowConfirmGoalAsVisited = infoWindowConfirmGoalAsVisited;
        this.infoWindowConfirmGoalLayout = infoWindowConfirmGoalLayout;
        this.infoWindowConfirmGoalTitle = infoWindowConfirmGoalTitle;
        this.infoWindowDeleteWaypoint = infoWindowDeleteWaypoint;
        this.infoWindowDescription = infoWindowDescription;
        this.infoWindowLink = infoWindowLink;
        this.infoWindowSelectLocationAsNextVia = infoWindowSelectLocationAsNextVia;
        this.infoWindowSelectLocationAsNextViaDivider = infoWindowSelectLocationAsNextViaDivider;
        this.infoWindowSelectLocationAsStart = infoWindowSelectLocationAsStart;
        this.infoWindowSelectLocationAsTarget = infoWindowSelectLocationAsTarget;
        this.infoWindowSelectLocationAsTargetDivider = infoWindowSelectLocationAsTargetDivider;
        this.infoWindowSelectLocationAsVia = infoWindowSelectLocationAsVia;
        this.infoWindowSelectLocationAsViaDivider = infoWindowSelectLocationAsViaDivider;
        this.infoWindowSelectLocationLayout = infoWindowSelectLocationLayout;
        this.infoWindowTitle = infoWindowTitle;
        this.infoWindowWaypointLayout = infoWindowWaypointLayout;
    }

    @Deprecated
    public static MapInfowindowBinding bind(View view, Object component) {
        // The layout id lets ViewDataBinding pick the binding for view; the cast then assumes it
        // is this type.
        return (MapInfowindowBinding)ViewDataBinding.bind(component, view, R.layout.map_infowindow);
    }

    @Deprecated
    public static MapInfowindowBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is not added to any view
        // group.
        return (MapInfowindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_infowindow, null, false, component);
    }

    public static MapInfowindowBinding bind(View view) {
        // Forwards a null component to the deprecated overload.
        return bind(view, null);
    }

    public static MapInfowindowBinding inflate(LayoutInflater inflater) {
        // The two-argument call resolves to the Object-component overload, so this inflates
        // detached.
        return inflate(inflater, null);
    }

    public static MapInfowindowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through unchanged with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MapInfowindowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated view to root during inflation;
        // with false, root only supplies layout parameters.
        return (MapInfowindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_infowindow, root, attachToRoot, component);
    }
}
