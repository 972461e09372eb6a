/*
 * Abstract binding for the user_profile_view layout, exposing a newsletter checkbox, a public
 * checkbox, the root LinearLayout and a UserProfileViewModel variable. The constructor stores the
 * views as given. The static factories inflate or bind R.layout.user_profile_view, with the short
 * forms passing a null component to the deprecated ones. The view model lives in a protected field
 * that subclasses fill through setViewModel and callers read back through getViewModel.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;
import org.mibevel.lib.ui.userprofile.UserProfileViewModel;

public abstract class UserProfileViewBinding extends ViewDataBinding {
    public final CheckBox userProfileNewsletterCheckbox;
    public final CheckBox userProfilePublicCheckbox;
    public final LinearLayout userProfileRootLayout;

    /**
     * Stores the three views only; mViewModel is not set by this constructor.
     */
    protected UserProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox userProfileNewsletterCheckbox, CheckBox userProfilePublicCheckbox,
            LinearLayout userProfileRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userProfileNewsletterCheckbox = userProfileNewsletterCheckbox;
        this.userProfilePublicCheckbox = userProfilePublicCheckbox;
        this.userProfileRootLayout = userProfileRootLayout;
    }

    public static UserProfileViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot chooses between adding the profile view to root and only borrowing root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static UserProfileViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static UserProfileViewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserProfileViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserProfileViewBinding>inflateInternal(inflater, R.layout.user_profile_view, root, attachToRoot, component);
    }

    @Deprecated
    public static UserProfileViewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<UserProfileViewBinding>inflateInternal(inflater, R.layout.user_profile_view, null, false, component);
    }

    @Deprecated
    public static UserProfileViewBinding bind(View view, Object component) {
        return (UserProfileViewBinding)bind(component, view, R.layout.user_profile_view);
    }

    public UserProfileViewModel getViewModel() {
        // Returns the field as is, which is null before any view model has been assigned.
        return mViewModel;
    }

    public abstract void setViewModel(UserProfileViewModel viewModel);
    /**
     * Protected so the implementing subclass can write it; getViewModel only reads it.
     */
    protected UserProfileViewModel mViewModel;
}
