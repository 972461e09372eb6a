/*
 * Exposes the single ComposeView of the sheet_view_compose layout and the static ways to inflate
 * that layout or bind an existing view of it. Inflate overloads funnel into inflateInternal and
 * bind overloads into the base bind, each with this layout id, passing a null component when none
 * is given. Content goes into the ComposeView, which the binding itself leaves untouched.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

/**
 * ViewIds: contentComposeView
 *
 */
public abstract class SheetViewComposeBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView contentComposeView;

    /**
     * Stores the ComposeView supplied by the subclass after the base class is set up with the
     * component, root and field count.
     */
    public SheetViewComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ComposeView contentComposeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentComposeView = contentComposeView;
    }

    @NonNull
    public static SheetViewComposeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SheetViewComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument Object overload: no parent, not attached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetViewComposeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is asked for sheet_view_compose, which is why the cast to this type
        // holds. With attachToRoot true the inflated view is added to root.
        return ((SheetViewComposeBinding)inflateInternal(inflater, R.layout.sheet_view_compose,
            root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetViewComposeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ((SheetViewComposeBinding)inflateInternal(inflater, R.layout.sheet_view_compose,
            null, false, component));
    }

    public static SheetViewComposeBinding bind(@NonNull View view) {
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SheetViewComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout through the base class and casts the
        // result.
        return (SheetViewComposeBinding)bind(component, view, R.layout.sheet_view_compose);
    }
}
