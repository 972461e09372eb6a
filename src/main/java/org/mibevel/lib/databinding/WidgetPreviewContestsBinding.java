/*
 * Wraps the inflated widget_preview_contests layout in a binding whose only field is its root
 * LinearLayout, reached through getRoot.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewContestsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private WidgetPreviewContestsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Null input gives a null binding after an ErrorHandler report, so callers of bind must check
     * the result; a root that is not a LinearLayout fails the cast.
     */
    public static WidgetPreviewContestsBinding bind(View rootView) {
        if (rootView == null) {
            ErrorHandler.reportNull("rootView");
            return null;
        }
        return new WidgetPreviewContestsBinding((LinearLayout) rootView);
    }

    public static WidgetPreviewContestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPreviewContestsBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false here makes inflate return the new view, not parent; it is added to parent
        // afterwards only when requested, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.widget_preview_contests, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
