package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import org.mibevel.R;

/**
 * Binding for contest_details_view. It declares no variables, so the four views are its whole
 * interface.
 */
@SuppressWarnings("unused")
public abstract class ContestDetailsViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView contestDescription;
    @NonNull
    public final android.widget.ImageView contestImage;
    @NonNull
    public final android.widget.TextView contestTimeframe;
    @NonNull
    public final android.widget.TextView contestWebsite;

    /**
     * The view arguments must already belong to the layout held by _root.
     */
    public ContestDetailsViewBinding(final java.lang.Object _bindingComponent, final android.view.View _root
        , final int _localFieldCount, final android.widget.TextView contestDescription
        , final android.widget.ImageView contestImage, final android.widget.TextView contestTimeframe
        , final android.widget.TextView contestWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contestDescription = contestDescription;
        this.contestImage = contestImage;
        this.contestTimeframe = contestTimeframe;
        this.contestWebsite = contestWebsite;
    }

    @NonNull
    public static ContestDetailsViewBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is set up
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ContestDetailsViewBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The view is attached to root only when attachToRoot is true.
        return (ContestDetailsViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contest_details_view, root, attachToRoot, component);
    }

    @NonNull
    public static ContestDetailsViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // This is the same mapper touch as in the overload that takes a parent.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ContestDetailsViewBinding inflate(@NonNull final LayoutInflater inflater,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // With no parent, the view stays detached.
        return (ContestDetailsViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.contest_details_view, null, false, component);
    }

    @NonNull
    public static ContestDetailsViewBinding bind(@NonNull final android.view.View view) {
        // This is the same mapper touch as in the inflate overloads.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ContestDetailsViewBinding bind(@NonNull final android.view.View view,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The cast assumes the view was inflated from contest_details_view.
        return (ContestDetailsViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.contest_details_view);
    }
}
