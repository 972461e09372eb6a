/*
 * Declares the typed handle for the my_traffic_view layout, which exposes a bottom navigation view
 * and a content FrameLayout as final public fields. All six static entry points end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * library then builds the concrete subclass, whose constructor fills these fields through the
 * constructor here. The overloads without a component pass null in its place, and the overloads
 * that take one are Deprecated.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.mibevel.R;

public abstract class CyvoNexViewBinding extends ViewDataBinding {

    public final BottomNavigationView cyvoNexBottomNavigationView;
    public final android.widget.FrameLayout cyvoNexContentLayout;

    /**
     * Receives views that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field listener storage from it; the
     * implementation passes 0.
     */
    public CyvoNexViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView cyvoNexBottomNavigationView
        , android.widget.FrameLayout cyvoNexContentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyvoNexBottomNavigationView = cyvoNexBottomNavigationView;
        this.cyvoNexContentLayout = cyvoNexContentLayout;
    }

    public static CyvoNexViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the layout is inflated with no binding component
        // attached.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static CyvoNexViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast holds because the library's mapper builds the implementation registered for
        // R.layout.my_traffic_view. With attachToRoot true, the inflated view is also added to
        // root.
        return ((CyvoNexViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_traffic_view, root, attachToRoot, component));
    }

    public static CyvoNexViewBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes no parent, and the overload below turns that into a detached inflation (root
        // null, attachToRoot false).
        return inflate(inflater, null);
    }


    @Deprecated
    public static CyvoNexViewBinding inflate(LayoutInflater inflater, Object component) {
        return ((CyvoNexViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_traffic_view, null, false, component));
    }

    public static CyvoNexViewBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must come from a my_traffic_view inflation for the cast below to succeed; the
        // component passed on is null.
        return bind(view, null);
    }

    @Deprecated
    public static CyvoNexViewBinding bind(View view, Object component) {
        return (CyvoNexViewBinding)ViewDataBinding.bind(component, view, R.layout.my_traffic_view);
    }
}
