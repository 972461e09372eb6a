/*
 * View binding over the widget_preview_quickactions layout, keeping just its root LinearLayout;
 * the inflate overloads create the view and hand it to bind.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewQuickactionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private WidgetPreviewQuickactionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Null is reported through ErrorHandler and answered with null rather than an exception; any
     * non-null root is cast to LinearLayout.
     */
    public static WidgetPreviewQuickactionsBinding bind(View rootView) {
        if (rootView == null) {
            ErrorHandler.reportNull("rootView");
            return null;
        }
        return new WidgetPreviewQuickactionsBinding((LinearLayout) rootView);
    }

    public static WidgetPreviewQuickactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPreviewQuickactionsBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
        // The view is inflated unattached so that inflate returns it rather than parent; with
        // attachToParent true it is then added as parent's last child, so parent must not be null.
        View root = inflater.inflate(R.layout.widget_preview_quickactions, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
