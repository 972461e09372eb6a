/*
 * Declares the binding type for a planned way row as eleven public final fields for the row's
 * icons, buttons, texts and text layouts. It has no bound variables, so it only gives typed access
 * to those views. The inflate overloads all reach inflateInternal with list_item_planning_way, and
 * bind wraps an existing view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The element row above holds one of these as its way
 * child.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class ListItemPlanningWayBinding extends ViewDataBinding
{


    // views
    @NonNull
    public final android.widget.ImageView dragHandleImageView;
    @NonNull
    public final android.widget.ImageView endPositionImageView;
    @NonNull
    public final android.widget.TextView endSubtitleTextView;
    @NonNull
    public final android.widget.LinearLayout endTextLayout;
    @NonNull
    public final android.widget.TextView endTitleTextView;
    @NonNull
    public final android.widget.ImageButton removeImageButton;
    @NonNull
    public final android.widget.ImageView startPositionImageView;
    @NonNull
    public final android.widget.TextView startSubtitleTextView;
    @NonNull
    public final android.widget.LinearLayout startTextLayout;
    @NonNull
    public final android.widget.TextView startTitleTextView;
    @NonNull
    public final android.widget.TextView wayTitleTextView;

    /**
     * Parameters come in alphabetical order of the field names, not in layout order, and the
     * concrete subclass reorders its binding slots to fit.
     */
    public ListItemPlanningWayBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final android.widget.ImageView dragHandleImageView, @NonNull final android.widget.ImageView endPositionImageView, @NonNull final android.widget.TextView endSubtitleTextView, @NonNull final android.widget.LinearLayout endTextLayout, @NonNull final android.widget.TextView endTitleTextView, @NonNull final android.widget.ImageButton removeImageButton, @NonNull final android.widget.ImageView startPositionImageView, @NonNull final android.widget.TextView startSubtitleTextView, @NonNull final android.widget.LinearLayout startTextLayout, @NonNull final android.widget.TextView startTitleTextView, @NonNull final android.widget.TextView wayTitleTextView)
    {
        // The concrete subclass passes 0 here because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.dragHandleImageView = dragHandleImageView;
        this.endPositionImageView = endPositionImageView;
        this.endSubtitleTextView = endSubtitleTextView;
        this.endTextLayout = endTextLayout;
        this.endTitleTextView = endTitleTextView;
        this.removeImageButton = removeImageButton;
        this.startPositionImageView = startPositionImageView;
        this.startSubtitleTextView = startSubtitleTextView;
        this.startTextLayout = startTextLayout;
        this.startTitleTextView = startTitleTextView;
        this.wayTitleTextView = wayTitleTextView;
    }

    @NonNull
    public static ListItemPlanningWayBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPlanningWayBinding inflate(@NonNull final LayoutInflater inflater)
    {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningWayBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final Object bindingComponent)
    {
        // With a null parent and attachToRoot false, the view is inflated unattached.
        return inflateInternal(inflater, R.layout.list_item_planning_way
            , null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemPlanningWayBinding inflate(@NonNull final LayoutInflater inflater
        , @Nullable final ViewGroup root, final boolean attachToRoot
        , @Nullable final Object bindingComponent)
    {
        // When attachToRoot is true, the inflated view is also added to root.
        return inflateInternal(inflater, R.layout.list_item_planning_way, root
            , attachToRoot, bindingComponent);
    }

    public static ListItemPlanningWayBinding bind(@NonNull final View view)
    {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPlanningWayBinding bind(@NonNull final View view
        , @Nullable final Object bindingComponent)
    {
        // The cast assumes the view was inflated from list_item_planning_way.
        return (ListItemPlanningWayBinding) bind(bindingComponent, view, R.layout.list_item_planning_way);
    }

}
