/*
 * Declares the binding for a layout holding one FragmentContainerView, exposed as the public final
 * feedbackFragment. Static factories inflate or bind fragment_feedback_container. The
 * non-deprecated overloads supply a null component and delegate to ViewDataBinding.inflateInternal
 * or bind.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.mibevel.R;

public abstract class FragmentFeedbackContainerBinding extends ViewDataBinding {

    public final FragmentContainerView feedbackFragment;

    public FragmentFeedbackContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView feedbackFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackFragment = feedbackFragment;
    }
    public static FragmentFeedbackContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentFeedbackContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentFeedbackContainerBinding>inflateInternal(inflater, R.layout.fragment_feedback_container, root, attachToRoot, component);
    }
    public static FragmentFeedbackContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentFeedbackContainerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<FragmentFeedbackContainerBinding>inflateInternal(inflater, R.layout.fragment_feedback_container, null, false, component);
    }
    public static FragmentFeedbackContainerBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFeedbackContainerBinding bind(View view, Object component) {
        // The view must be the root of a fragment_feedback_container layout for the cast to hold.
        return (FragmentFeedbackContainerBinding)bind(component, view, R.layout.fragment_feedback_container);
    }
}
