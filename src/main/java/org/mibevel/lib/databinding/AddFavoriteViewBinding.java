package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.favoritelocation.ui.AddFavoriteViewModel;

import org.mibevel.R;

/**
 * Binding for add_favorite_view. The five view fields are fixed at construction, and the view
 * model is the only bound variable.
 */
@SuppressWarnings("unused")
public abstract class AddFavoriteViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout selectFavoriteLocationLayout;
    @NonNull
    public final android.widget.TextView selectFavoriteLocationSubtitle;
    @NonNull
    public final android.widget.TextView selectFavoriteLocationTitle;
    @NonNull
    public final android.widget.LinearLayout selectFavoriteTitleLayout;
    @NonNull
    public final android.widget.EditText selectFavoriteTitleTextView;
    /**
     * This stays null until a view model is set. With no model, the bindings show empty text and
     * treat the state as incomplete.
     */
    @org.jetbrains.annotations.Nullable
    protected AddFavoriteViewModel mViewModel;

    /**
     * The view arguments must already belong to the layout held by _root.
     */
    public AddFavoriteViewBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final android.widget.LinearLayout selectFavoriteLocationLayout, final android.widget.TextView selectFavoriteLocationSubtitle
        , final android.widget.TextView selectFavoriteLocationTitle, final android.widget.LinearLayout selectFavoriteTitleLayout
        , final EditText selectFavoriteTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFavoriteLocationLayout = selectFavoriteLocationLayout;
        this.selectFavoriteLocationSubtitle = selectFavoriteLocationSubtitle;
        this.selectFavoriteLocationTitle = selectFavoriteLocationTitle;
        this.selectFavoriteTitleLayout = selectFavoriteTitleLayout;
        this.selectFavoriteTitleTextView = selectFavoriteTitleTextView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@org.jetbrains.annotations.Nullable AddFavoriteViewModel viewModel);

    @org.jetbrains.annotations.Nullable
    public AddFavoriteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddFavoriteViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
            final boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is set up
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AddFavoriteViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
            final boolean attachToRoot, @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // Inflates add_favorite_view into root. The view is attached there only when attachToRoot
        // is true.
        return (AddFavoriteViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.add_favorite_view, root, attachToRoot, component);
    }

    @NonNull
    public static AddFavoriteViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // This is the same mapper touch as in the overload that takes a parent.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AddFavoriteViewBinding inflate(@NonNull final LayoutInflater inflater,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // With no parent, the view stays detached.
        return (AddFavoriteViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.add_favorite_view, null, false, component);
    }

    @NonNull
    public static AddFavoriteViewBinding bind(@NonNull final android.view.View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static AddFavoriteViewBinding bind(@NonNull final android.view.View view,
            @org.jetbrains.annotations.Nullable final java.lang.Object component) {
        // The cast assumes the view was inflated from add_favorite_view.
        return (AddFavoriteViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.add_favorite_view);
    }
}
