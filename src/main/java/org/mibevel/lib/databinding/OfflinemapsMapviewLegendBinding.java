/*
 * Declares the binding for the offlinemaps_mapview_legend layout, exposing three plain View fields
 * filled once by the constructor. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.offlinemaps_mapview_legend. The library then constructs the concrete subclass, which
 * supplies the three views. The overloads that take a component are Deprecated, and the others
 * pass null for it.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class OfflinemapsMapviewLegendBinding extends ViewDataBinding {

    public final View downloadedTileView;
    public final View selectedTileView;
    public final View selectedToDeleteView;

    /**
     * Parameter order is downloaded, selected, selected-to-delete. The implementation feeds these
     * from slots 2, 1 and 3, so the order here decides which cast lands in which field.
     */
    public OfflinemapsMapviewLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View downloadedTileView, android.view.View selectedTileView
        , android.view.View selectedToDeleteView
        ) {
        // _localFieldCount goes to ViewDataBinding to size its observed-field listeners; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadedTileView = downloadedTileView;
        this.selectedTileView = selectedTileView;
        this.selectedToDeleteView = selectedToDeleteView;
    }

    public static OfflinemapsMapviewLegendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that names the layout id.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static OfflinemapsMapviewLegendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The result is cast because inflateInternal returns a general binding; the mapper must
        // map this layout id to a subclass of this type.
        return ((OfflinemapsMapviewLegendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offlinemaps_mapview_legend, root, attachToRoot, component));
    }

    public static OfflinemapsMapviewLegendBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Detached inflation: the overload below uses a null root and attachToRoot false.
        return inflate(inflater, null);
    }


    @Deprecated
    public static OfflinemapsMapviewLegendBinding inflate(LayoutInflater inflater, Object component) {
        return ((OfflinemapsMapviewLegendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offlinemaps_mapview_legend, null, false, component));
    }

    public static OfflinemapsMapviewLegendBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view has to come from offlinemaps_mapview_legend for the cast in the overload below
        // to hold.
        return bind(view, null);
    }

    @Deprecated
    public static OfflinemapsMapviewLegendBinding bind(View view, Object component) {
        // Component comes first and layout id last, following ViewDataBinding.bind's parameter
        // order.
        return (OfflinemapsMapviewLegendBinding)ViewDataBinding.bind(component, view, R.layout.offlinemaps_mapview_legend);
    }
}
