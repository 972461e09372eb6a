package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.mibevel.R;
import org.mibevel.lib.view.ProgressLoadingBar;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for offlinemaps_space_infobox. It finds its child views by id instead of through a
 * binding mapper.
 */
public final class OfflinemapsSpaceInfoboxBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView infoboxPath;
    public final ProgressLoadingBar infoboxProgress;
    public final TextView infoboxSize;

    private OfflinemapsSpaceInfoboxBinding(RelativeLayout rootView, TextView infoboxPath,
            ProgressLoadingBar infoboxProgress, TextView infoboxSize) {
        this.rootView = rootView;
        this.infoboxPath = infoboxPath;
        this.infoboxProgress = infoboxProgress;
        this.infoboxSize = infoboxSize;
    }

    /**
     * Views are looked up one after another. id always holds the last id tried, so the error
     * message names the first view not found.
     */
    public static OfflinemapsSpaceInfoboxBinding bind(View view) {
        int id;
        id = R.ViewIds.infobox_path;
        TextView infoboxPath = ViewFinder.findChildView(id, view);
        if (infoboxPath != null) {
            id = R.ViewIds.infobox_progress;
            ProgressLoadingBar infoboxProgress = ViewFinder.findChildView(id, view);
            if (infoboxProgress != null) {
                id = R.ViewIds.infobox_size;
                TextView infoboxSize = ViewFinder.findChildView(id, view);
                if (infoboxSize != null) {
                    // The view must be a RelativeLayout, or this cast throws.
                    return new OfflinemapsSpaceInfoboxBinding((RelativeLayout) view, infoboxPath, infoboxProgress,
                            infoboxSize);
                }
            }
        }
        String missingId2 = "Missing required view with ID: ";
        ErrorHandler.fail(missingId2.concat(view.getResources().getResourceName(id)));
        // Reached only when a view is missing. If ErrorHandler.fail returns, the caller gets null.
        return null;
    }

    public static OfflinemapsSpaceInfoboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent with attach false so the parent's layout params apply, then
        // added by hand. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.offlinemaps_space_infobox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OfflinemapsSpaceInfoboxBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }
}
