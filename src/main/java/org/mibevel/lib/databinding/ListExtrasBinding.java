/*
 * Base binding for the extras list layout, whose only exposed view is a RecyclerView. The
 * non-deprecated inflate and bind overloads forward with a null component. Inflation ends in
 * inflateInternal with the list_extras layout id, and binding ends in ViewDataBinding.bind. The
 * concrete subclass finds the views and handles rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;

public abstract class ListExtrasBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found in the inflated tree, and never
     * reassigned.
     */
    @NonNull
    public final RecyclerView extrasRecyclerView;

    public ListExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView extrasRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extrasRecyclerView = extrasRecyclerView;
    }

    @NonNull
    public static ListExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListExtrasBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListExtrasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_extras, root, attachToRoot, component);
    }

    @Deprecated
    public static ListExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListExtrasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_extras, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_extras layout, because the lookup is keyed by
     * that layout id.
     */
    public static ListExtrasBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListExtrasBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the list_extras id so the mapper can build the matching binding for a view
        // inflated without data binding.
        return (ListExtrasBinding) ViewDataBinding.bind(component, view, R.layout.list_extras);
    }
}
