package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;

import org.mibevel.R;
import org.mibevel.R.ViewIds;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no data binding: views are found by id on each bind call and are never updated
 * afterwards.
 */
public final class ListItemWayInstructionBinding implements ViewBinding {

    public final TextView instructionDistance;

    public final ImageView instructionImage;

    public final TextView instructionText;

    private final RelativeLayout rootView;

    private ListItemWayInstructionBinding(RelativeLayout rootView, TextView instructionDistance,
        ImageView instructionImage, TextView instructionText) {
        this.rootView = rootView;
        this.instructionDistance = instructionDistance;
        this.instructionImage = instructionImage;
        this.instructionText = instructionText;
    }

    /**
     * rootView must be a RelativeLayout holding all three ids. Any other root type makes the final
     * cast throw ClassCastException.
     */
    public static ListItemWayInstructionBinding bind(View rootView) {
        // id always holds the id being looked up, so the failure message names the first view that
        // is missing.
        int id;
        missingId: {
            id = ViewIds.instructionDistance;
            TextView instructionDistance = (TextView)ViewFinder.findChildViewById(ViewIds.instructionDistance, rootView);
            if (instructionDistance != null) {
                id = ViewIds.instructionImage;
                ImageView instructionImage = (ImageView)ViewFinder.findChildViewById(ViewIds.instructionImage, rootView);
                if (instructionImage != null) {
                    id = ViewIds.instructionText;
                    TextView instructionText = (TextView)ViewFinder.findChildViewById(ViewIds.instructionText, rootView);
                    if (instructionText != null) {
                        return new ListItemWayInstructionBinding((RelativeLayout) rootView, instructionDistance, instructionImage, instructionText);
                    }
                }
            }
            // Reached when any lookup returns null. The later lookups are skipped.
            break missingId;
        }
        ErrorHandler.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorHandler.fail returns. The caller then gets null instead of a
        // binding.
        return null;
    }

    public static ListItemWayInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemWayInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent for layout parameters but never attached here.
        // Adding it happens in one place below.
        View root = inflater.inflate(R.layout.list_item_way_instruction, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
