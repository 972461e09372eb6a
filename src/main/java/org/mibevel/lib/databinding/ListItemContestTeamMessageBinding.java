/*
 * Base binding for a contest team message list item, which exposes two TextViews for the content
 * and the date. The non-deprecated overloads forward with a null component. Inflation goes to
 * inflateInternal and binding to ViewDataBinding.bind, both keyed by the
 * list_item_contest_team_message layout id. A subclass supplies the views found in the inflated
 * tree and handles rebinding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ListItemContestTeamMessageBinding extends ViewDataBinding {
    /**
     * Filled from the view with id teamMessageContent, and never reassigned after construction.
     */
    @NonNull
    public final TextView teamMessageContent;
    /**
     * Filled from the view with id teamMessageDate.
     */
    @NonNull
    public final TextView teamMessageDate;

    /**
     * The subclass passes views in this parameter order, content then date, whatever slots they
     * came from.
     */
    public ListItemContestTeamMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView teamMessageContent, TextView teamMessageDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamMessageContent = teamMessageContent;
        this.teamMessageDate = teamMessageDate;
    }

    @NonNull
    public static ListItemContestTeamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemContestTeamMessageBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListItemContestTeamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. The layout id decides which binding class is created,
        // and the cast expects a subclass of this type.
        return (ListItemContestTeamMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contest_team_message, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemContestTeamMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemContestTeamMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contest_team_message, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_contest_team_message layout.
     */
    public static ListItemContestTeamMessageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemContestTeamMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is what lets the mapper pick the right binding class for this view.
        return (ListItemContestTeamMessageBinding) ViewDataBinding.bind(component, view, R.layout.list_item_contest_team_message);
    }
}
