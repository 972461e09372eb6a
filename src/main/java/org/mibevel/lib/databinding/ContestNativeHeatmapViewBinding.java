/*
 * Abstract data-binding type for contest_native_heatmap_view whose one exposed view is a
 * MibevelMapView, with no binding variables. Static inflate and bind overloads either delegate
 * with a null component or give the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. ContestNativeHeatmapViewBindingImpl passes in the map
 * view.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import org.mibevel.R;

@SuppressWarnings("unused")
public abstract class ContestNativeHeatmapViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final org.mibevel.lib.view.map.MibevelMapView mapView;

    /**
     * Takes the map view already mapped by the subclass; _localFieldCount is passed on to
     * ViewDataBinding.
     */
    public ContestNativeHeatmapViewBinding(final java.lang.Object _bindingComponent, final android.view.View _root
        , final int _localFieldCount, final org.mibevel.lib.view.map.MibevelMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    @NonNull
    public static ContestNativeHeatmapViewBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is set up
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component; attachToRoot decides whether the inflated view
        // joins root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ContestNativeHeatmapViewBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The library builds the binding for this layout id, which makes the downcast hold.
        return (ContestNativeHeatmapViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contest_native_heatmap_view, root, attachToRoot, component);
    }

    @NonNull
    public static ContestNativeHeatmapViewBinding inflate(@NonNull final LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Reaches the two-argument overload, so there is no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ContestNativeHeatmapViewBinding inflate(@NonNull final LayoutInflater inflater,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The returned root has no parent; the caller adds getRoot() where needed.
        return (ContestNativeHeatmapViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contest_native_heatmap_view, null, false, component);
    }

    @NonNull
    public static ContestNativeHeatmapViewBinding bind(@NonNull final android.view.View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // For a view already inflated from contest_native_heatmap_view; the component passed on is
        // null.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ContestNativeHeatmapViewBinding bind(@NonNull final android.view.View view,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The layout id picks which binding ViewDataBinding.bind creates.
        return (ContestNativeHeatmapViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.contest_native_heatmap_view);
    }
}
