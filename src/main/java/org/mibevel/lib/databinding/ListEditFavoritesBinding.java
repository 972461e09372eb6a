/*
 * Declares the two typed views of the list_edit_favorites layout, a RecyclerView and a
 * ListSwipeRefreshLayout, and the static methods that inflate or bind that layout. Each overload
 * without a component takes DataBindingUtil's default component. The deprecated overloads call
 * inflateInternal or bind with R.layout.list_edit_favorites and cast the result to this type. A
 * subclass fills the two fields through the constructor.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;
import org.mibevel.lib.view.ListSwipeRefreshLayout;

public abstract class ListEditFavoritesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView editFavoriteRecyclerView;
    @NonNull
    public final ListSwipeRefreshLayout editFavoriteRefreshLayout;

    /**
     * The two views are stored as passed, in this argument order, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ListEditFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView editFavoriteRecyclerView
        , ListSwipeRefreshLayout editFavoriteRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.editFavoriteRecyclerView = editFavoriteRecyclerView;
        this.editFavoriteRefreshLayout = editFavoriteRefreshLayout;
    }


    @NonNull
    public static ListEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListEditFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListEditFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast works only when the binding produced for R.layout.list_edit_favorites is a
        // ListEditFavoritesBinding.
        return (ListEditFavoritesBinding)inflateInternal(inflater, R.layout.list_edit_favorites, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListEditFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the overload above, but with the caller's parent and attach choice.
        return (ListEditFavoritesBinding)inflateInternal(inflater, R.layout.list_edit_favorites, root, attachToRoot, bindingComponent);
    }

    public static ListEditFavoritesBinding bind(@NonNull View view) {
        // Reuses a tree already inflated from R.layout.list_edit_favorites instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListEditFavoritesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works only when the binding found for that layout is a
        // ListEditFavoritesBinding.
        return (ListEditFavoritesBinding)bind(bindingComponent, view, R.layout.list_edit_favorites);
    }



}
