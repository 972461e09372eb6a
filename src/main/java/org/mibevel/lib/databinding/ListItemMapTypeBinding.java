/*
 * Base binding for a map type list item, which exposes a CheckBox, the root LinearLayout, a name
 * TextView and a thumbnail ImageView. The non-deprecated inflate and bind overloads forward with a
 * null component. Inflation goes to inflateInternal and binding to ViewDataBinding.bind, both
 * keyed by the list_item_map_type layout id. The concrete subclass supplies the views found in the
 * inflated tree and handles rebinding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ListItemMapTypeBinding extends ViewDataBinding {
    /**
     * Filled from the view with id mapTypeCheckbox.
     */
    @NonNull
    public final CheckBox mapTypeCheckbox;
    /**
     * The root of the item layout.
     */
    @NonNull
    public final LinearLayout mapTypeListItemLayout;
    /**
     * Filled from the view with id mapTypeName.
     */
    @NonNull
    public final TextView mapTypeName;
    /**
     * Filled from the view with id mapTypeThumbnail.
     */
    @NonNull
    public final ImageView mapTypeThumbnail;

    /**
     * Subclasses must pass the views in this order: checkbox, layout, name, thumbnail. This is not
     * the order the layout lists them.
     */
    public ListItemMapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox mapTypeCheckbox, LinearLayout mapTypeListItemLayout, TextView mapTypeName, ImageView mapTypeThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapTypeCheckbox = mapTypeCheckbox;
        this.mapTypeListItemLayout = mapTypeListItemLayout;
        this.mapTypeName = mapTypeName;
        this.mapTypeThumbnail = mapTypeThumbnail;
    }

    @NonNull
    public static ListItemMapTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListItemMapTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. The layout id decides which binding class is built, and
        // the cast expects a subclass of this type.
        return (ListItemMapTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_type, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemMapTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemMapTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_map_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_map_type layout.
     */
    public static ListItemMapTypeBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemMapTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the list_item_map_type id lets the mapper create the right binding for a view
        // inflated without data binding.
        return (ListItemMapTypeBinding) ViewDataBinding.bind(component, view, R.layout.list_item_map_type);
    }
}
