/*
 * Abstract binding for the home_button layout, holding its image and text views. Every factory
 * either inflates R.layout.home_button or binds a view to it through ViewDataBinding. The short
 * overloads call DataBindingUtil.getDefaultComponent, discard the result and pass a null component
 * to the deprecated overloads, which do the work.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class HomeButtonBinding extends ViewDataBinding {
    public final ImageView homeButtonImage;
    public final TextView homeButtonText;

    protected HomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView homeButtonImage, TextView homeButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeButtonImage = homeButtonImage;
        this.homeButtonText = homeButtonText;
    }

    public static HomeButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component. attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeButtonBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the two-argument overload inflates a detached view (root null,
        // attachToRoot false).
        return inflate(inflater, null);
    }

    public static HomeButtonBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static HomeButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HomeButtonBinding>inflateInternal(inflater, R.layout.home_button, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeButtonBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<HomeButtonBinding>inflateInternal(inflater, R.layout.home_button, null, false, component);
    }

    @Deprecated
    public static HomeButtonBinding bind(View view, Object component) {
        // Looks up the binding for R.layout.home_button and narrows it to this type with a cast.
        return (HomeButtonBinding)bind(component, view, R.layout.home_button);
    }
}
