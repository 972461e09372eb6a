/*
 * Declares the feedback screen binding, with eight public final references to the prompt's views
 * that a subclass constructor fills once. It also offers static factories that inflate or bind the
 * fragment_feedback layout. Each short inflate or bind overload forwards to its deprecated
 * counterpart with a null component. Those counterparts end in ViewDataBinding.inflateInternal or
 * bind, keyed by that layout id.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.mibevel.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    public final LinearLayout feedbackButtonLayout;
    public final ImageButton feedbackClose;
    public final ImageView feedbackImageView;
    public final MaterialButton feedbackNoButton;
    public final MaterialButton feedbackNoOutlinedButton;
    public final TextSwitcher feedbackTextSwitcher;
    public final MaterialButton feedbackYesButton;
    public final ImageView fiveStarsImageView;

    public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout feedbackButtonLayout
        , ImageButton feedbackClose
        , ImageView feedbackImageView
        , MaterialButton feedbackNoButton
        , MaterialButton feedbackNoOutlinedButton
        , TextSwitcher feedbackTextSwitcher
        , MaterialButton feedbackYesButton
        , ImageView fiveStarsImageView
    ) {
        // The subclass passes its count of observed local fields. The view arguments arrive
        // already cast from the mapped bindings array, and their order must match this parameter
        // list exactly.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackButtonLayout = feedbackButtonLayout;
        this.feedbackClose = feedbackClose;
        this.feedbackImageView = feedbackImageView;
        this.feedbackNoButton = feedbackNoButton;
        this.feedbackNoOutlinedButton = feedbackNoOutlinedButton;
        this.feedbackTextSwitcher = feedbackTextSwitcher;
        this.feedbackYesButton = feedbackYesButton;
        this.fiveStarsImageView = fiveStarsImageView;
    }
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated detached and is not attached to any
        // root.
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }
    public static FragmentFeedbackBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFeedbackBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from fragment_feedback, since bind
        // creates the binding for that layout id from the given root view.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
