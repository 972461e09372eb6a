/*
 * Gives callers one typed field, the layout's MibevelMapView, plus static entry points that hand
 * R.layout.offlinemaps_mapview to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * library creates the concrete subclass, which locates the map view and passes it to this
 * constructor. The overloads without a component pass null for it, and the overloads with one are
 * Deprecated.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

/**
 * Base binding for the offlinemaps_mapview layout. It exposes its MibevelMapView.
 */
public abstract class OfflinemapsMapviewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and final, so it refers to the same map view for the life of the
     * binding.
     */
    public final MibevelMapView mibevelMapView;

    public OfflinemapsMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MibevelMapView mibevelMapView
        ) {
        // _localFieldCount sizes ViewDataBinding's listener storage for observed fields; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mibevelMapView = mibevelMapView;
    }

    public static OfflinemapsMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards null as the component, so inflation runs without a binding component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static OfflinemapsMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast relies on the mapper producing the implementation class for this layout id.
        // When attachToRoot is true, root receives the inflated view.
        return ((OfflinemapsMapviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offlinemaps_mapview, root, attachToRoot, component));
    }

    public static OfflinemapsMapviewBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With no parent, the overload below inflates detached: root null and attachToRoot false.
        return inflate(inflater, null);
    }


    @Deprecated
    public static OfflinemapsMapviewBinding inflate(LayoutInflater inflater, Object component) {
        return ((OfflinemapsMapviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offlinemaps_mapview, null, false, component));
    }

    public static OfflinemapsMapviewBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing hierarchy that must have been inflated from offlinemaps_mapview; the
        // component is null.
        return bind(view, null);
    }

    @Deprecated
    public static OfflinemapsMapviewBinding bind(View view, Object component) {
        // Passes the component first and the layout id last, matching ViewDataBinding.bind's
        // parameter order.
        return (OfflinemapsMapviewBinding)ViewDataBinding.bind(component, view, R.layout.offlinemaps_mapview);
    }
}
