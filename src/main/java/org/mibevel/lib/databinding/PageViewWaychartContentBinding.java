/*
 * Declares the binding for page_view_waychart_content, whose only exposed member is a
 * WayLineChartLayoutBinding field. Unlike the no-component overloads elsewhere in this package,
 * these pass DataBindingUtil.getDefaultComponent() to the Deprecated overloads. That value is
 * whatever was set through DataBindingUtil.setDefaultComponent, or null if nothing was. The
 * Deprecated overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class PageViewWaychartContentBinding extends ViewDataBinding {

    /**
     * Holds another binding object rather than a View. It is set once by the subclass constructor
     * and never reassigned.
     */
    public final WayLineChartLayoutBinding wayChart;

    public PageViewWaychartContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.mibevel.lib.databinding.WayLineChartLayoutBinding wayChart
        ) {
        // _localFieldCount sizes ViewDataBinding's storage for observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.wayChart = wayChart;
    }

    /**
     * Inflates with the default binding component, through the Deprecated overload below.
     */
    public static PageViewWaychartContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, dataBinderMapperImpl);
    }


    @Deprecated
    public static PageViewWaychartContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast holds if the mapper maps page_view_waychart_content to a subclass of this type.
        // With attachToRoot true, the view is added to root.
        return ((PageViewWaychartContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_view_waychart_content, root, attachToRoot, component));
    }

    public static PageViewWaychartContentBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes the default component rather than null. When no default has been set, the call
        // below receives null anyway.
        return inflate(inflater, dataBinderMapperImpl);
    }


    @Deprecated
    public static PageViewWaychartContentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with a null root and attachToRoot false, and the given component.
        return ((PageViewWaychartContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_view_waychart_content, null, false, component));
    }

    public static PageViewWaychartContentBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must have been inflated from page_view_waychart_content; the default component
        // travels with the bind call.
        return bind(view, dataBinderMapperImpl);
    }

    @Deprecated
    public static PageViewWaychartContentBinding bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last, which is why the
        // arguments are reordered here.
        return (PageViewWaychartContentBinding)ViewDataBinding.bind(component, view, R.layout.page_view_waychart_content);
    }
}
