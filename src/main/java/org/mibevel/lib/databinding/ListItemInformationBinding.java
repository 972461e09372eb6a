/*
 * View binding for an information list item, whose root is a RelativeLayout holding a close
 * ImageButton and an info TextView. bind looks up each child by id in order and builds the binding
 * only when both are present. Otherwise it reports the first missing id through ErrorHandler.fail
 * and returns null. inflate creates the layout and then calls bind.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.mibevel.R;

import app.log.ErrorHandler;

import app.net.ssl.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ListItemInformationBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageButton closeButton;
    public final TextView infoText;

    private ListItemInformationBinding(RelativeLayout rootView, ImageButton closeButton, TextView infoText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.infoText = infoText;
    }

    public static ListItemInformationBinding bind(View rootView) {
        // Tracks the id currently being looked up, so the failure message names the view that was
        // not found.
        int id = R.id.closeButton;
        ImageButton closeButton = (ImageButton) ViewFinder.findChildView(R.id.closeButton, rootView);
        if (closeButton != null) {
            // Moves on to infoText only after closeButton was found. For example, if infoText is
            // missing, the message names the infoText resource.
            id = R.id.infoText;
            TextView infoText = (TextView) ViewFinder.findChildView(R.id.infoText, rootView);
            if (infoText != null) {
                // The root is cast to RelativeLayout, so the layout's root view must be of that
                // type.
                return new ListItemInformationBinding((RelativeLayout) rootView, closeButton, infoText);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the tracked id into a
        // readable resource name for the message.
        ErrorHandler.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ListItemInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the item, not the parent, is passed to bind. It is
        // attached by hand afterwards.
        View root = inflater.inflate(R.layout.list_item_information, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // v7.RootViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
