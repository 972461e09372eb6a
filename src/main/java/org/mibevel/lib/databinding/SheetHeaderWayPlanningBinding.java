/*
 * Declares typed references to the seven id-bearing views of the sheet_header_way_planning layout,
 * plus the static entry points that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal and every bind overload in the base bind call, each with this same layout id.
 * Both pass a null component when none is given. No variable or observed data is declared, so a
 * binding only gives access to views.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

/**
 * ViewIds: statusBarBackgroundView, headerLayout, backButton, headerRadioGroup, startTargetRoutingButton, roundtripRoutingButton, searchButton
 *
 */
public abstract class SheetHeaderWayPlanningBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RadioGroup headerRadioGroup;

    @NonNull
    public final RadioButton roundtripRoutingButton;

    @NonNull
    public final RadioButton searchButton;

    @NonNull
    public final RadioButton startTargetRoutingButton;

    @NonNull
    public final View statusBarBackgroundView;

    /**
     * The base class gets the component, root and local field count. The views arrive already
     * located and are kept in final fields, so they cannot be replaced after construction.
     */
    public SheetHeaderWayPlanningBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageButton backButton, RelativeLayout headerLayout,
                                            RadioGroup headerRadioGroup, RadioButton roundtripRoutingButton,
                                            RadioButton searchButton, RadioButton startTargetRoutingButton,
                                            View statusBarBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.headerRadioGroup = headerRadioGroup;
        this.roundtripRoutingButton = roundtripRoutingButton;
        this.searchButton = searchButton;
        this.startTargetRoutingButton = startTargetRoutingButton;
        this.statusBarBackgroundView = statusBarBackgroundView;
    }

    @NonNull
    public static SheetHeaderWayPlanningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SheetHeaderWayPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this resolves to the Object-component overload, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetHeaderWayPlanningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is asked for this layout id. With attachToRoot
        // true, LayoutInflater adds the inflated view to root.
        return ((SheetHeaderWayPlanningBinding)inflateInternal(inflater, R.layout.sheet_header_way_planning,
            root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetHeaderWayPlanningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ((SheetHeaderWayPlanningBinding)inflateInternal(inflater, R.layout.sheet_header_way_planning,
            null, false, component));
    }

    public static SheetHeaderWayPlanningBinding bind(@NonNull View view) {
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SheetHeaderWayPlanningBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class's three-argument bind on an already inflated view of this layout
        // and casts the result to this type.
        return (SheetHeaderWayPlanningBinding)bind(component, view, R.layout.sheet_header_way_planning);
    }
}
