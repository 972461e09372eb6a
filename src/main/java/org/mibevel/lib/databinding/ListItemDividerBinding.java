/*
 * Base binding for a divider list item, which exposes a description TextView, the root
 * LinearLayout and a name TextView. The non-deprecated inflate and bind overloads forward with a
 * null component. Inflation goes to inflateInternal and binding to ViewDataBinding.bind, both
 * keyed by the list_item_divider layout id. A subclass finds the views and handles rebinding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ListItemDividerBinding extends ViewDataBinding {
    /**
     * Filled from the view with id dividerDescriptionText.
     */
    @NonNull
    public final TextView dividerDescriptionText;
    /**
     * The layout's root view, exposed so callers can act on the whole item.
     */
    @NonNull
    public final LinearLayout dividerListItemLayout;
    /**
     * Filled from the view with id dividerListItemName.
     */
    @NonNull
    public final TextView dividerListItemName;

    /**
     * Subclasses must pass the views in this order: description, layout, then name.
     */
    public ListItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dividerDescriptionText, LinearLayout dividerListItemLayout, TextView dividerListItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerDescriptionText = dividerDescriptionText;
        this.dividerListItemLayout = dividerListItemLayout;
        this.dividerListItemName = dividerListItemName;
    }

    @NonNull
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call. The layout id selects the binding class, and
        // the cast expects a subclass of this type.
        return (ListItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_divider, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_divider, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_divider layout, or no matching binding is
     * created.
     */
    public static ListItemDividerBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the list_item_divider id so the mapper can choose the binding for a view inflated
        // without data binding.
        return (ListItemDividerBinding) ViewDataBinding.bind(component, view, R.layout.list_item_divider);
    }
}
