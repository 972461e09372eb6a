/*
 * Abstract binding for the list_item_contest_detailed_ranking layout. It holds a hint text, an
 * image and three AppCompat text views for place, value and value-until-place. The constructor
 * only stores the views it is given. The static factories either inflate that layout or bind an
 * existing view to it; the short forms fetch the default component, ignore it and pass null on to
 * the deprecated forms.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemContestDetailedRankingBinding extends ViewDataBinding {
    public final TextView hintTextView;
    public final ImageView imageView;
    public final AppCompatTextView placeTextView;
    public final AppCompatTextView valueTextView;
    public final AppCompatTextView valueUntilPlaceTextView;

    /**
     * Views arrive already resolved and cast by the subclass, and _localFieldCount is passed
     * through unchanged to ViewDataBinding.
     */
    protected ListItemContestDetailedRankingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView hintTextView, ImageView imageView,
            AppCompatTextView placeTextView, AppCompatTextView valueTextView,
            AppCompatTextView valueUntilPlaceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTextView = hintTextView;
        this.imageView = imageView;
        this.placeTextView = placeTextView;
        this.valueTextView = valueTextView;
        this.valueUntilPlaceTextView = valueUntilPlaceTextView;
    }

    public static ListItemContestDetailedRankingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // If attachToRoot is true, the new item view is added to root. If false, root is used only
        // to supply layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemContestDetailedRankingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the item gets no layout parameters from a container.
        return inflate(inflater, null);
    }

    public static ListItemContestDetailedRankingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListItemContestDetailedRankingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListItemContestDetailedRankingBinding>inflateInternal(inflater, R.layout.list_item_contest_detailed_ranking, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemContestDetailedRankingBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ListItemContestDetailedRankingBinding>inflateInternal(inflater, R.layout.list_item_contest_detailed_ranking, null, false, component);
    }

    @Deprecated
    public static ListItemContestDetailedRankingBinding bind(View view,
            Object component) {
        // Narrows the looked-up binding to this type. The layout id tells the lookup which binding
        // class to build.
        return (ListItemContestDetailedRankingBinding)bind(component, view, R.layout.list_item_contest_detailed_ranking);
    }
}
