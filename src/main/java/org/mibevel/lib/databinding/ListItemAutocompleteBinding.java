/*
 * View binding for the autocomplete list item, whose whole layout is a single TextView. bind wraps
 * a given view, and inflate creates the view and then calls bind.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.mibevel.R;

import app.log.ErrorHandler;

import androidx.viewbinding.ViewBinding;

public final class ListItemAutocompleteBinding implements ViewBinding {

    private final TextView rootView;

    private ListItemAutocompleteBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static ListItemAutocompleteBinding bind(View rootView) {
        if (rootView != null) {
            // The root must itself be a TextView, because the cast fails for any other view type.
            return new ListItemAutocompleteBinding((TextView) rootView);
        }
        // Reached only for a null view. After ErrorHandler.fail returns, the method yields null.
        ErrorHandler.fail("rootView");
        return null;
    }

    public static ListItemAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because inflate with attachment returns the parent rather
        // than the new item. The item is added by hand below so that bind receives the TextView.
        View root = inflater.inflate(R.layout.list_item_autocomplete, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemAutocompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // v7.RootViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
