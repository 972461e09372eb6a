/*
 * View binding for the widget_loading layout that keeps only the root FrameLayout; both inflate
 * overloads finish by calling bind on the inflated root.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class WidgetLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private WidgetLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root is reported to ErrorHandler and returns null; a root that is not a FrameLayout
     * throws ClassCastException at the cast.
     */
    public static WidgetLoadingBinding bind(View rootView) {
        if (rootView == null) {
            ErrorHandler.reportNull("rootView");
            return null;
        }
        return new WidgetLoadingBinding((FrameLayout) rootView);
    }

    public static WidgetLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetLoadingBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating unattached returns the layout root itself while still using parent for layout
        // parameters; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_loading, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
