/*
 * Binding for the widget_preview_heatmap layout with no child view references, only the root
 * LinearLayout that inflate creates and bind wraps.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewHeatmapBinding implements ViewBinding {
    private final LinearLayout rootView;

    private WidgetPreviewHeatmapBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns null after reporting to ErrorHandler when given null; otherwise the root must be a
     * LinearLayout or the cast throws.
     */
    public static WidgetPreviewHeatmapBinding bind(View rootView) {
        if (rootView == null) {
            ErrorHandler.reportNull("rootView");
            return null;
        }
        return new WidgetPreviewHeatmapBinding((LinearLayout) rootView);
    }

    public static WidgetPreviewHeatmapBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and the layout parameters declared on it
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static WidgetPreviewHeatmapBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_preview_heatmap, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
